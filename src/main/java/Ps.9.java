import java.io.PrintWriter;

public class Ps {

	protected PrintWriter pw;
	private float xmmax0;
	private float xmmin0;
	private float xs;
	private float ys;
	private float scg;
	private float xmin;
	private float ymin;

	/**
	 * Fills the triangle from a five-band ramp over xmmin0 to xmmax0: black to blue, blue to cyan,
	 * cyan to green, green to yellow, yellow to red.
	 */
	public void hatchw3c20(float x1, float y1, float x2, float y2, float x3,
			float y3, float value) {
		float r = 0, g = 0, b = 0;
		// One fifth of the range, the width of each color band.
		float step = 0.2f * (xmmax0 - xmmin0);

		// Clamping gives out-of-range values the end colors.
		if (value < xmmin0) {
			value = xmmin0;
		} else if (value > xmmax0) {
			value = xmmax0;
		}
		value = value - xmmin0;

		// Snaps value down to one of 20 levels of unit = range / 20, and level 19 is pushed to the
		// full range; for a range of 0 to 100, 43 becomes 40 (cyan) and 97 becomes 100 (red).
		float unit = (xmmax0 - xmmin0) / 20.0f;
		// Zero skips the snapping and keeps the bottom color.
		if (value != 0) {

			int i = (int) (value / unit);

			if (i != 19) {

				value = unit * i;

			} else {
				value = xmmax0 - xmmin0;
			}
		}

		// Model coordinates go to the page through offset (xmin, ymin), scale scg and origin (xs,
		// ys).
		float xo1 = xs + (x1 - xmin) * scg;
		float xo2 = xs + (x2 - xmin) * scg;
		float xo3 = xs + (x3 - xmin) * scg;
		float yo1 = ys + (y1 - ymin) * scg;
		float yo2 = ys + (y2 - ymin) * scg;
		float yo3 = ys + (y3 - ymin) * scg;

		plot(xo1, yo1, 3);
		plot(xo2, yo2, 2);
		plot(xo3, yo3, 2);
		closepath();

		if (value >= 4.0f * step) {

			r = 1.0f;
			g = 1.0f - (value - 4.0f * step) / (step);
			if (g < 0.0f) {
				g = 0.0f;
			}
			b = 0.0f;

		} else if (value >= 3.0f * step) {

			r = 1.0f - (4.0f * step - value) / (step);
			if (r < 0.0f) {
				r = 0.0f;
			}
			g = 1.0f;
			b = 0.0f;

		} else if (value >= 2.0f * step) {

			r = 0.0f;
			g = 1.0f;
			b = 1.0f - (value - 2.0f * step) / (step);
			if (b < 0.0f) {
				b = 0.0f;
			}

		} else if (value >= 1.0f * step) {

			r = 0.0f;
			g = 1.0f - (2.0f * step - value) / (step);
			if (g < 0.0f) {
				g = 0.0f;
			}
			b = 1.0f;

		} else if (value >= 0.0f) {

			r = 0.0f;
			g = 0.0f;
			b = 1.0f - (step - value) / (step);
			if (b < 0.0f) {
				b = 0.0f;
			}

		}

		setrgb(r, g, b);

		fill();
		stroke();
	}

	/**
	 * Unlike hatchw3c20 there is no clamping: values below xmmin0 match no band and fill black,
	 * and values above xmmax0 come out red.
	 */
	public void hatchw3c20b(float x1, float y1, float x2, float y2, float x3,
			float y3, float value) {
		float r = 0, g = 0, b = 0;
		float step = 0.2f * (xmmax0 - xmmin0);

		value = value - xmmin0;

		float unit = (xmmax0 - xmmin0) / 20.0f;
		if (value != 0) {

			int i = (int) (value / unit);

			if (i != 19) {

				value = unit * i;

			} else {
				value = xmmax0 - xmmin0;
			}
		}

		float xo1 = xs + (x1 - xmin) * scg;
		float xo2 = xs + (x2 - xmin) * scg;
		float xo3 = xs + (x3 - xmin) * scg;
		float yo1 = ys + (y1 - ymin) * scg;
		float yo2 = ys + (y2 - ymin) * scg;
		float yo3 = ys + (y3 - ymin) * scg;

		plot(xo1, yo1, 3);
		plot(xo2, yo2, 2);
		plot(xo3, yo3, 2);
		closepath();

		if (value >= 4.0f * step) {

			r = 1.0f;
			g = 1.0f - (value - 4.0f * step) / (step);
			if (g < 0.0f) {
				g = 0.0f;
			}
			b = 0.0f;

		} else if (value >= 3.0f * step) {

			r = 1.0f - (4.0f * step - value) / (step);
			if (r < 0.0f) {
				r = 0.0f;
			}
			g = 1.0f;
			b = 0.0f;

		} else if (value >= 2.0f * step) {

			r = 0.0f;
			g = 1.0f;
			b = 1.0f - (value - 2.0f * step) / (step);
			if (b < 0.0f) {
				b = 0.0f;
			}

		} else if (value >= 1.0f * step) {

			r = 0.0f;
			g = 1.0f - (2.0f * step - value) / (step);
			if (g < 0.0f) {
				g = 0.0f;
			}
			b = 1.0f;

		} else if (value >= 0.0f) {

			// Fades from white at value 0 to pure blue at step.
			r = (step - value) / (step);
			g = (step - value) / (step);
			b = 1.0f;
		}

		setrgb(r, g, b);

		fill();
		stroke();

	}

	/**
	 * Field width suti uses for the same input: 12.5 gives 6 for "12.500", and -5 gives 6 for
	 * "-5.000". NaN matches no branch and gives 0.
	 */
	public int keta(float input) {

		int digits = 0;
		if (10000.0f <= input) {
			digits = 9;
		} else if (1000.0f <= input) {
			digits = 8;
		} else if (100.0f <= input) {
			digits = 7;
		} else if (10.0f <= input) {
			digits = 6;
		} else if (0.0f <= input) {
			digits = 5;
		} else if (-1000.0f >= input) {
			digits = 9;
		} else if (-100.0f >= input) {
			digits = 8;
		} else if (-10.0f >= input) {
			digits = 7;
		} else if (0.0f > input) {
			digits = 6;
		}

		return digits;
	}

	/**
	 * NaN returns null. Widths are minimums, so 100000 still prints all 10 characters.
	 */
	public String suti(float input) {

		String text = null;

		if (10000.0f <= input) {
			text = String.format("%9.3f", input);
		} else if (1000.0f <= input) {
			text = String.format("%8.3f", input);
		} else if (100.0f <= input) {
			text = String.format("%7.3f", input);
		} else if (10.0f <= input) {
			text = String.format("%6.3f", input);
		} else if (0.0f <= input) {
			text = String.format("%5.3f", input);
		} else if (-1000.0f >= input) {
			text = String.format("%9.3f", input);
		} else if (-100.0f >= input) {
			text = String.format("%8.3f", input);
		} else if (-10.0f >= input) {
			text = String.format("%7.3f", input);
		} else if (0.0f > input) {
			text = String.format("%6.3f", input);
		}

		return text;
	}

	public void sprin(String string) {
		// A line starting with % is a PostScript comment, so this echoes text without drawing.
		pw.printf("%4s%s%n", " %! ", string);
	}

	// Point at distance ss from the midpoint of (xl1, yl1)-(xl2, yl2),
	// on the perpendicular through that midpoint
	public float[] suisen(float xl1, float yl1, float xl2, float yl2,
			float xl3, float yl3, float ss) {

		// Degrees-to-radians factor.
		float degToRad = 0.01745328f;
		float tolerance = 0.0009f;

		float x, y;
		float[] point = new float[2]; // 点
		float dist = 0;

		float angle, kaku, angleRad;
		angle = 0;
		kaku = 0;
		x = 0;
		y = 0;
		xs = xl2 - xl1;
		ys = yl2 - yl1;

		float xts = (xl1 + xl2) / 2;
		float yts = (yl1 + yl2) / 2;

		float xx = xl2 - (xts);
		float yy = yl2 - (yts);

		float xx0 = xl3 - (xts);
		float yy0 = yl3 - (yts);

		// For axis-aligned segments the side follows the sign of yl3 or xl3 relative to the
		// midpoint; in the diagonal cases angle is the perpendicular whose x part has the sign of
		// xl3 - xts.
		if ((yy == 0) && (xx > 0)) {
			kaku = 0;
			if (yy0 > 0) {
				angle = 90.0f * degToRad;
			} else {
				angle = 270.0f * degToRad;
			}
		} else if ((xx == 0) && (yy > 0)) {
			kaku = 90.0f * degToRad;
			if (xx0 > 0) {
				angle = 0;
			} else {
				angle = 180.0f * degToRad;
			}
		} else if ((yy == 0) && (xx < 0)) {
			kaku = 180 * degToRad;
			if (yy0 > 0) {
				angle = 90 * degToRad;
			} else {
				angle = 270 * degToRad;
			}
		} else if ((xx == 0) && (yy < 0)) {
			kaku = 270 * degToRad;
			if (xx0 > 0) {
				angle = 0;
			} else {
				angle = 180 * degToRad;
			}
		} else if ((xx > 0) && (yy > 0)) {
			kaku = (float) Math.atan((double) yy / xx);
			if (xx0 > 0) {
				angle = kaku - 90 * degToRad;
			} else {
				angle = kaku + 90 * degToRad;
			}
		} else if ((xx < 0) && (yy > 0)) {
			kaku = 180 * degToRad + (float) Math.atan((double) yy / xx);
			if (xx0 > 0) {
				angle = kaku - 90 * degToRad;
			} else {
				angle = kaku + 90 * degToRad;
			}
		} else if ((xx < 0) && (yy < 0)) {
			kaku = 180 * degToRad + (float) Math.atan((double) yy / xx);
			if (xx0 > 0) {
				angle = kaku + 90 * degToRad;
			} else {
				angle = kaku - 90 * degToRad;
			}
		} else if ((xx > 0) && (yy < 0)) {
			kaku = 360 * degToRad + (float) Math.atan((double) yy / xx);
			if (xx0 > 0) {
				angle = kaku + 90 * degToRad;
			} else {
				angle = kaku - 90 * degToRad;
			}
		}

		angleRad = angle;
		float b;
		// Intercept of the perpendicular through the midpoint, y = tan(angle) * x + b; only the
		// scan below uses it.
		if (ys == 0) {
			b = 0f;
		} else {
			b = yts - (float) Math.tan(angleRad) * xts;
		}

		// From here kaku and angle are in degrees: b above needs the radian value, while the
		// tolerance checks compare degrees.
		kaku = kaku / degToRad;
		angle = angle / degToRad;

		float xe1 = xts - ss;
		float xe2 = xts + ss;

		float xe3 = xe2 - xe1;

		// One sample per 0.001 across [xts - ss, xts + ss], so ss = 2 gives 4001 samples; an ss of
		// -0.0005 or less gives no samples and returns (0, 0).
		int steps = (int) (xe3 / 0.001) + 1;

		// Perpendiculars within 0.0009 degrees of an axis are placed directly, since tan there is
		// zero or unbounded.
		if (Math.abs(angle) < tolerance) {
			x = xts + ss;
			y = yts;
			dist = (float) Math.sqrt(Math.pow(x - xts, 2)
					+ Math.pow(y - yts, 2));
		} else if (Math.abs(angle - 90) < tolerance) {
			x = xts;
			y = yts + ss;
			dist = (float) Math.sqrt(Math.pow(x - xts, 2)
					+ Math.pow(y - yts, 2));
		} else if (Math.abs(angle - 180) < tolerance) {
			x = xts - ss;
			y = yts;
			dist = (float) Math.sqrt(Math.pow(x - xts, 2)
					+ Math.pow(y - yts, 2));
		} else if (Math.abs(angle - 270) < tolerance) {
			x = xts;
			y = yts - ss;
			dist = (float) Math.sqrt(Math.pow(x - xts, 2)
					+ Math.pow(y - yts, 2));
		} else {

			// The scan goes from the smaller x upward and stops at the first sample within 0.001
			// of ss; if none is found, the last sample, at xts + ss, is returned.
			for (int i = 0; i < steps; i++) {

				x = xe1 + i * 0.001f;
				y = (float) Math.tan(angleRad) * x + b;

				dist = (float) Math.sqrt(Math.pow(x - xts, 2)
						+ Math.pow(y - yts, 2));

				if (Math.abs(ss - dist) < 0.001) {
					break;
				}
			}
		}

		point[0] = x;
		point[1] = y;

		return point;
	}

	public void mketu(String word1, String word2, String word3) {
		word3 = word1 + word2;
	}

	/**
	 * Codes 31 to 36 select a font; any other code writes only the scalefont line, which then acts
	 * on whatever is already on the stack.
	 */
	public void setchar2(int ichar, float aip) {

		if (ichar == 31) {
			pw.println("/MS-Mincho-90ms-RKSJ-H findfont");
		} else if (ichar == 32) {
			pw.println("/MS-Gothic-90ms-RKSJ-H findfont");
		} else if (ichar == 33) {
			pw.println("/MS-UI-Gothic-90ms-RKSJ-H findfont");
		} else if (ichar == 34) {
			pw.println("/Times-BoldItalic findfont");
		} else if (ichar == 35) {
			pw.println("/Meiryo-Bold-90ms-RKSJ-H findfont");
		} else if (ichar == 36) {
			pw.println("/Meiryo-BoldItalic-90ms-RKSJ-H findfont");
		}

		pw.printf("%8.3f%s%n", aip, " scalefont setfont");

	}

	public void textz(float x, float y, String w) {

		// c and b hold 60 entries; every listed character takes two slots in b, so the text plus
		// its listed characters must fit in 60.
		String[] c = new String[60];
		String[] b = new String[60];
		byte[] ic = new byte[60];
		String[] table = { "\u2015", "\u2010", "\u30bd", "\u30be", "\u042b",
				"\u042c", "\u2168", "\u2169", "\u5642", "\u4e91", "\u6d6c",
				"\u99a8", "\u6b3a", "\u72a0", "\u572d", "\u73ea", "\u69cb",
				"\u6c5f", "\u8695", "\u8b83", "\u5341", "\u5f93", "\u7533",
				"\u75b9", "\u66fe", "\u66fd", "\u7baa", "\u7dbb", "\u8cbc",
				"\u8ee2", "\u80fd", "\u8133", "\u8868", "\u8a55", "\u66b4",
				"\u671b", "\u4e88", "\u4f59", "\u7984", "\u808b", "\u5154",
				"\u5162", "\u5580", "\u54af", "\u5abe", "\u5acb", "\u5f4c",
				"\u5f4e", "\u62ff", "\u62c6", "\u6764", "\u6789", "\u6b43",
				"\u6b49", "\u6fec", "\u6fd4", "\u755a", "\u7569", "\u79c9",
				"\u79d5", "\u7db5", "\u7dc7", "\u81c0", "\u81c2", "\u85f9",
				"\u860a", "\u89f8", "\u8a03", "\u8ec6", "\u8eb1", "\u9414",
				"\u9413", "\u9945", "\u9950", "\u9ded", "\u9def", "\u7e8a",
				"\u891c", "\u72be", "\u7324" };
		int nap = table.length;
		int nsq = w.length();
		int k1 = -1;

		pw.printf("%4s%s%n", " %! ", w);

		plot(x, y, 3);

		int k8 = 0;
		String dde = "";
		byte[] asci = { 92 };
		String re = null;
		try {
			re = new String(asci, "US-ASCII");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		try {
			// Characters outside US-ASCII become byte 63; a literal question mark also gives 63,
			// finds no table entry and is kept as it is.
			ic = w.getBytes("US-ASCII");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		for (int k = 0; k < nsq; k++) {

			k1 = k1 + 1;
			k8 = 0;
			c[k] = w.substring(k, k + 1);

			// Replaced before the byte check, so this character never reaches the table.
			if (c[k].equals("－")) {
				b[k1] = "─";
				k8 = 1;
				dde = dde + b[k1];
			} else if (ic[k] == 63) {
				// non-ASCII character: a listed one is followed by a backslash
				for (int j = 0; j < nap; j++) {
					if (c[k].equals(table[j])) {
						b[k1] = c[k];

						dde = dde + b[k1];

						k1 = k1 + 1;
						b[k1] = re;
						k8 = 1;

						dde = dde + b[k1];

						break;
					}
				}
				if (k8 == 0) {
					b[k1] = c[k];

					dde = dde + b[k1];
				}

			} else {
				b[k1] = c[k];
				dde = dde + b[k1];

			}

		}

		pw.printf("%s%s%s%n", " (", dde, ") show");

	}

	/**
	 * Same conversion as textz, shown at the current point without a move.
	 */
	public void textm(String w) {

		String[] c = new String[60];
		String[] b = new String[60];
		byte[] ic = new byte[60];
		String[] table = { "\u2015", "\u2010", "\u30bd", "\u30be", "\u042b",
				"\u042c", "\u2168", "\u2169", "\u5642", "\u4e91", "\u6d6c",
				"\u99a8", "\u6b3a", "\u72a0", "\u572d", "\u73ea", "\u69cb",
				"\u6c5f", "\u8695", "\u8b83", "\u5341", "\u5f93", "\u7533",
				"\u75b9", "\u66fe", "\u66fd", "\u7baa", "\u7dbb", "\u8cbc",
				"\u8ee2", "\u80fd", "\u8133", "\u8868", "\u8a55", "\u66b4",
				"\u671b", "\u4e88", "\u4f59", "\u7984", "\u808b", "\u5154",
				"\u5162", "\u5580", "\u54af", "\u5abe", "\u5acb", "\u5f4c",
				"\u5f4e", "\u62ff", "\u62c6", "\u6764", "\u6789", "\u6b43",
				"\u6b49", "\u6fec", "\u6fd4", "\u755a", "\u7569", "\u79c9",
				"\u79d5", "\u7db5", "\u7dc7", "\u81c0", "\u81c2", "\u85f9",
				"\u860a", "\u89f8", "\u8a03", "\u8ec6", "\u8eb1", "\u9414",
				"\u9413", "\u9945", "\u9950", "\u9ded", "\u9def", "\u7e8a",
				"\u891c", "\u72be", "\u7324" };
		int nap = table.length;
		int nsq = w.length();
		int k1 = -1;

		pw.printf("%4s%s%n", " %! ", w);

		int k8 = 0;
		String dde = "";
		byte[] asci = { 92 };
		String re = null;
		try {
			re = new String(asci, "US-ASCII");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		try {
			ic = w.getBytes("US-ASCII");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		for (int k = 0; k < nsq; k++) {

			k1 = k1 + 1;
			k8 = 0;
			c[k] = w.substring(k, k + 1);

			if (c[k].equals("－")) {
				b[k1] = "─";
				k8 = 1;
				dde = dde + b[k1];
			} else if (ic[k] == 63) {
				// non-ASCII character: a listed one is followed by a backslash
				for (int j = 0; j < nap; j++) {
					if (c[k].equals(table[j])) {
						b[k1] = c[k];

						dde = dde + b[k1];

						k1 = k1 + 1;
						b[k1] = re;
						k8 = 1;

						dde = dde + b[k1];

						break;
					}
				}
				if (k8 == 0) {
					b[k1] = c[k];

					dde = dde + b[k1];
				}

			} else {
				b[k1] = c[k];
				dde = dde + b[k1];

			}

		}

		pw.printf("%s%s%s%n", " (", dde, ") show");

	}

	public void textz0(float x, float y, String text) {
		pw.printf("%4s%s%n", " %! ", text);
		plot(x, y, 3);
		// The text is written unescaped, so it must not contain unbalanced parentheses or
		// backslashes.
		pw.printf("%s%s%s%n", " (", text, ") show");

	}

	public void textm0(String text) {
		pw.printf("%4s%s%n", " %! ", text);
		pw.printf("%s%s%s%n", " (", text, ") show");

	}

	public void kugiri() {
		pw.printf("****************************************************%n");

	}

}
