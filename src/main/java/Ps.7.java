/**
 * Draws shaded quadrilaterals and markers. Values are measured against the range xmmin0..xmmax0,
 * and model points map to plot points as xs + (x - xmin) * scg, and likewise for y.
 */
public class Ps {

	private float xmmax0, xmmin0;
	private float xs, ys, scg;
	private float xmin, ymin;

	/*----------------------------
	**   draw4ct
	----------------------------*/
	public void draw4ct(int kos, float[] rrgbd, float[] grgbd, float[] brgbd,
			float x1, float y1, float x2, float y2, float x3, float y3,
			float x4, float y4, float gw1, float gw2, float gw3, float gw4,
			int nbr) {

		/* local variables */
		float xx0, xx1, yy0, yy1;

		// Splits the quadrilateral into nbr by nbr cells and fills each with a colour from the
		// rrgbd/grgbd/brgbd tables, whose index 0 is unused. The work arrays are 1-based with
		// length 31, so nbr must not exceed 29.
		float[][] cxy = new float[3][31];
		float[][] w = new float[31][31];
		float[][] sx = new float[5][31];
		float[][] sy = new float[5][31];
		float[][] vx = new float[31][31];
		float[][] vy = new float[31][31];
		float[][] ppx = new float[31][31];
		float[][] ppy = new float[31][31];

		float[] qqx1 = new float[31];
		float[] qqy1 = new float[31];
		float[] qqx2 = new float[31];
		float[] qqy2 = new float[31];

		float xspmax, w2, w1, w3, w4, xtp, ytp;
		float x8, y8, x9, y9;
		int mkj;
		float yo1, yo2, yo3, yo4, xo1, xo2, xo3, xo4;
		float ran, qro, ka1, ka2, r1, g1, b1, r2, g2, b2, r = 0, g = 0, b = 0, q,
				p;
		int rank = 0, rank2 = 0;

		int nbr1;
		int ix, iy, i, k;

		float ex1, ey1, ew1;
		float ex2, ey2, ew2;
		float ex3, ey3, ew3;
		float ex4, ey4, ew4;

		/* finish program declaration */

		xspmax = xmmax0 - xmmin0;

		// Only the upper end is clamped. A gw below xmmin0 gives a negative weight and a rank
		// below 1.
		w1 = gw1 - xmmin0;
		w2 = gw2 - xmmin0;
		w3 = gw3 - xmmin0;
		w4 = gw4 - xmmin0;
		xtp = (x1 + x2 + x3 + x4) / 4.0f;
		ytp = (y1 + y2 + y3 + y4) / 4.0f;
		mkj = 1;
		r = 0.0f;
		g = 0.0f;
		b = 0.0f;
		rank = rank2 = 0;

		if (w1 > xspmax) {
			w1 = xspmax;
		}
		if (w2 > xspmax) {
			w2 = xspmax;
		}
		if (w3 > xspmax) {
			w3 = xspmax;
		}
		if (w4 > xspmax) {
			w4 = xspmax;
		}

		/* reordering the vertices */
		ex1 = x1;
		ey1 = y1;
		ew1 = w1;
		ex2 = x2;
		ey2 = y2;
		ew2 = w2;
		ex3 = x3;
		ey3 = y3;
		ew3 = w3;
		ex4 = x4;
		ey4 = y4;
		ew4 = w4;

		// Rotates the vertex list, weights included, according to where vertex 1 lies relative to
		// the centroid. For example, vertex 1 right of and below it (mkj 2) gives the order
		// 4,1,2,3. If x1 or y1 equals the centroid coordinate, mkj stays 1 and the order is kept.
		if (x1 < xtp & y1 > ytp) {
			mkj = 4;
		} else if (x1 < xtp & y1 < ytp) {
			mkj = 1;
		} else if (x1 > xtp & y1 > ytp) {
			mkj = 3;
		} else if (x1 > xtp & y1 < ytp) {
			mkj = 2;
		}
		if (mkj == 2) {
			x1 = ex4;
			y1 = ey4;
			w1 = ew4;
			x2 = ex1;
			y2 = ey1;
			w2 = ew1;
			x3 = ex2;
			y3 = ey2;
			w3 = ew2;
			x4 = ex3;
			y4 = ey3;
			w4 = ew3;
		} else if (mkj == 3) {
			x1 = ex3;
			y1 = ey3;
			w1 = ew3;
			x2 = ex4;
			y2 = ey4;
			w2 = ew4;
			x3 = ex1;
			y3 = ey1;
			w3 = ew1;
			x4 = ex2;
			y4 = ey2;
			w4 = ew2;
		} else if (mkj == 4) {
			x1 = ex2;
			y1 = ey2;
			w1 = ew2;
			x2 = ex3;
			y2 = ey3;
			w2 = ew3;
			x3 = ex4;
			y3 = ey4;
			w3 = ew4;
			x4 = ex1;
			y4 = ey1;
			w4 = ew1;
		}
		/* weightedness */

		nbr1 = nbr + 1;

		/* sx(1,*),sy(1,*) & ppx(1,*),ppy(1,*) & qqx1(*),qqy1(*) */

		cxy = ten_h(nbr, x1, y1, x2, y2);

		// sx/sy[1] hold the midpoints of the nbr segments of edge 1-2, [3] those of edge 2-3, [2]
		// those of edge 4-3 and [4] those of edge 1-4. qq1 and qq2 keep the nbr+1 division points
		// of edges 1-2 and 4-3.
		for (i = 1; i < nbr + 1; i++) {
			sx[1][i] = (cxy[1][i] + cxy[1][i + 1]) / 2.0f;
			sy[1][i] = (cxy[2][i] + cxy[2][i + 1]) / 2.0f;
		}

		for (i = 1; i < nbr1 + 1; i++) {
			qqx1[i] = cxy[1][i];
			qqy1[i] = cxy[2][i];
		}

		cxy = ten_h(nbr, x2, y2, x3, y3);

		for (i = 1; i < nbr + 1; i++) {
			sx[3][i] = (cxy[1][i] + cxy[1][i + 1]) / 2.0f;
			sy[3][i] = (cxy[2][i] + cxy[2][i + 1]) / 2.0f;
		}

		// This edge runs from 4 to 3, the same direction as 1 to 2, so qq2[i] lies opposite
		// qq1[i].
		cxy = ten_h(nbr, x4, y4, x3, y3);

		for (i = 1; i < nbr + 1; i++) {
			sx[2][i] = (cxy[1][i] + cxy[1][i + 1]) / 2.0f;
			sy[2][i] = (cxy[2][i] + cxy[2][i + 1]) / 2.0f;
		}

		for (i = 1; i < nbr1 + 1; i++) {
			qqx2[i] = cxy[1][i];
			qqy2[i] = cxy[2][i];
		}

		cxy = ten_h(nbr, x1, y1, x4, y4);

		for (i = 1; i < nbr + 1; i++) {
			sx[4][i] = (cxy[1][i] + cxy[1][i + 1]) / 2.0f;
			sy[4][i] = (cxy[2][i] + cxy[2][i + 1]) / 2.0f;
		}

		// Divides each line between opposite points again, so ppx/ppy form an (nbr+1) by (nbr+1)
		// grid of cell corners. i runs along edge 1-2 and k toward edge 4-3.
		for (i = 1; i < nbr1 + 1; i++) {
			x8 = qqx1[i];
			y8 = qqy1[i];
			x9 = qqx2[i];
			y9 = qqy2[i];

			cxy = ten_h(nbr, x8, y8, x9, y9);

			for (k = 1; k < nbr1 + 1; k++) {
				ppx[i][k] = cxy[1][k];
				ppy[i][k] = cxy[2][k];
			}
		}

		/* vx(*),vy(*) */
		for (i = 1; i < nbr + 1; i++) {
			for (k = 1; k < nbr + 1; k++) {
				vx[i][k] = (ppx[i][k] + ppx[i][k + 1] + ppx[i + 1][k] + ppx[i + 1][k + 1]) / 4.0f;
				vy[i][k] = (ppy[i][k] + ppy[i][k + 1] + ppy[i + 1][k] + ppy[i + 1][k + 1]) / 4.0f;
			}
		}

		for (ix = 1; ix < nbr + 1; ix++) {
			yy0 = (float) Math.sqrt(Math.pow(sx[2][ix] - sx[1][ix], 2.0)
					+ Math.pow(sy[2][ix] - sy[1][ix], 2.0));

			for (iy = 1; iy < nbr + 1; iy++) {
				xx0 = (float) Math.sqrt(Math.pow(sx[4][iy] - sx[3][iy], 2.0)
						+ Math.pow(sy[4][iy] - sy[3][iy], 2.0));
				yy1 = (float) Math.sqrt(Math.pow(vx[ix][iy] - sx[1][ix], 2.0)
						+ Math.pow(vy[ix][iy] - sy[1][ix], 2.0));
				xx1 = (float) Math.sqrt(Math.pow(vx[ix][iy] - sx[4][iy], 2.0)
						+ Math.pow(vy[ix][iy] - sy[4][iy], 2.0));

				// q is the cell centre's fraction of the way from edge 1-2 to edge 4-3, and p its
				// fraction from edge 1-4 to edge 2-3. The weight is bilinear: w1 at q=p=0, w2 at
				// p=1, w4 at q=1 and w3 when both are 1.
				q = yy1 / yy0;
				p = xx1 / xx0;
				w[ix][iy] = (1.0f - q) * ((1.0f - p) * w1 + p * w2) + q
						* ((1.0f - p) * w4 + p * w3);

				// The corners go round the cell in order, so the outline does not cross itself.
				xo1 = xs + (float) (ppx[ix][iy] - xmin) * scg;
				xo2 = xs + (float) (ppx[ix + 1][iy] - xmin) * scg;
				xo3 = xs + (float) (ppx[ix + 1][iy + 1] - xmin) * scg;
				xo4 = xs + (float) (ppx[ix][iy + 1] - xmin) * scg;
				yo1 = ys + (float) (ppy[ix][iy] - ymin) * scg;
				yo2 = ys + (float) (ppy[ix + 1][iy] - ymin) * scg;
				yo3 = ys + (float) (ppy[ix + 1][iy + 1] - ymin) * scg;
				yo4 = ys + (float) (ppy[ix][iy + 1] - ymin) * scg;
				plot(xo1, yo1, 3);
				plot(xo2, yo2, 2);
				plot(xo3, yo3, 2);
				plot(xo4, yo4, 2);
				closepath();

				// Below 75% of the range, the colour is interpolated between entries rank and
				// rank2. For example, with xspmax 100 and kos 20, qro is 5, and w 37 gives rank 8,
				// rank2 9, ka1 35 and r = 0.4*(rrgbd[9]-rrgbd[8]) + rrgbd[8]. An exact multiple of
				// qro uses a single entry.
				if (w[ix][iy] < 0.75f * xspmax) {
					qro = xspmax / kos;
					ran = w[ix][iy] % qro;
					rank = (int) (w[ix][iy] / qro) + 1;
					if (ran == 0.0f) {
						rank2 = rank;
					} else {
						rank2 = rank + 1;
					}

					ka1 = qro * (rank - 1);
					ka2 = qro * (rank2 - 1);
					r1 = rrgbd[rank];
					g1 = grgbd[rank];
					b1 = brgbd[rank];
					r2 = rrgbd[rank2];
					g2 = grgbd[rank2];
					b2 = brgbd[rank2];

					if (r2 == r1) {
						r = r1;
					} else {
						r = ((w[ix][iy] - ka1) / qro) * (r2 - r1) + r1;
					}

					if (g2 == g1) {
						g = g1;
					} else {
						g = ((w[ix][iy] - ka1) / qro) * (g2 - g1) + g1;
					}

					if (b2 == b1) {
						b = b1;
					} else {
						b = ((w[ix][iy] - ka1) / qro) * (b2 - b1) + b1;
					}
				} else {
					// Breakpoints at 0.85, 0.90 and 0.95 of the range select entries 16 to 20, so
					// the tables need at least 21 entries. With kos 20, the lower branch reaches
					// at most entries 15 and 16.
					if (w[ix][iy] < (0.75f + 0.10f) * xspmax) {
						rank = 16;
						rank2 = 17;
					} else if (w[ix][iy] == (0.75f + 0.10f) * xspmax) {
						rank = 17;
						rank2 = 17;
					} else if (w[ix][iy] < (0.75f + 0.15f) * xspmax) {
						rank = 17;
						rank2 = 18;
					} else if (w[ix][iy] == (0.75f + 0.15f) * xspmax) {
						rank = 18;
						rank2 = 18;
					} else if (w[ix][iy] < (0.75f + 0.20f) * xspmax) {
						rank = 18;
						rank2 = 19;
					} else if (w[ix][iy] == (0.75f + 0.20f) * xspmax) {
						rank = 19;
						rank2 = 19;
					} else if (w[ix][iy] < xspmax) {
						rank = 19;
						rank2 = 20;
					} else if (w[ix][iy] >= xspmax) {
						rank = 20;
						rank2 = 20;
					}

					qro = xspmax * 0.06f;
					ka1 = qro * 15.0f + qro * (float) (rank - 16);
					r1 = rrgbd[rank];
					g1 = grgbd[rank];
					b1 = brgbd[rank];
					r2 = rrgbd[rank2];
					g2 = grgbd[rank2];
					b2 = brgbd[rank2];

					if (r2 == r1) {
						r = r1;
					} else {
						r = ((w[ix][iy] - ka1) / qro) * (r2 - r1) + r1;
					}

					if (g2 == g1) {
						g = g1;
					} else {
						g = ((w[ix][iy] - ka1) / qro) * (g2 - g1) + g1;
					}

					if (b2 == b1) {
						b = b1;
					} else {
						b = ((w[ix][iy] - ka1) / qro) * (b2 - b1) + b1;
					}
				}

				setrgb(r, g, b);
				fill();
				stroke();
			}
		}
	}

	/*----------------------------*/
	/* return float[][] cxy               */
	/*----------------------------*/
	public float[][] ten_h(int kos, float x1, float y1, float x2, float y2) {
		/* local variables */
		float dx, dy;

		// Returns the kos+1 points that divide the segment into kos equal steps, in cxy[1] (x) and
		// cxy[2] (y) from index 1. kos must be at most 29. For example, kos 4 from x 0 to 2 gives
		// 0, 0.5, 1, 1.5, 2.
		float[][] cxy = new float[3][31];
		float[] cx = new float[31];
		float[] cy = new float[31];

		int i, kos1;

		/* finish program declaration */

		if (x2 == x1) {
			dx = 0.0f;
		} else {
			dx = (float) (x2 - x1) / kos;
		}

		if (y2 == y1) {
			dy = 0.0f;
		} else {
			dy = (float) (y2 - y1) / kos;
		}

		for (i = 1; i < kos + 1; i++) {
			cx[i] = x1 + (float) (i - 1) * dx;
			cy[i] = y1 + (float) (i - 1) * dy;
		}
		// The end point is stored exactly rather than as x1 + kos*dx, so rounding cannot shift it
		// and neighbouring cells share it.
		kos1 = kos + 1;
		cx[kos1] = x2;
		cy[kos1] = y2;

		for (i = 1; i < kos1 + 1; i++) {
			cxy[1][i] = cx[i];
			cxy[2][i] = cy[i];
		}

		return (cxy);
	}

	public void hatchw4c20(float x1, float y1, float x2, float y2, float x3,
			float y3, float x4, float y4, float www) {

		// Fills one quad from a ramp over xmmin0..xmmax0: black to blue, blue to cyan, cyan to
		// green, green to yellow, yellow to red, each over one fifth (zxy) of the range.
		int kwe1;
		float r = 0, g = 0, b = 0;
		float xo1, xo2, xo3, xo4, yo1, yo2, yo3, yo4;
		float zxy, qro;

		/* finish program declaration */

		zxy = 0.20f * (xmmax0 - xmmin0);
		if (www < xmmin0) {
			www = xmmin0;
		} else if (www > xmmax0) {
			www = xmmax0;
		}
		www = www - xmmin0;
		qro = (xmmax0 - xmmin0) / 20.0f;

		if (www != 0.0) {
			// Snaps the value down to a multiple of a twentieth of the range, and step 19 or above
			// goes to the top. For example, with range 0..100, 93 becomes 90 and 96 becomes 100.
			kwe1 = (int) (www / qro);
			if (kwe1 != 19) {
				www = qro * (float) kwe1;
			} else {
				www = xmmax0 - xmmin0;
			}
		}

		xo1 = xs + (float) (x1 - xmin) * scg;
		xo2 = xs + (float) (x2 - xmin) * scg;
		xo3 = xs + (float) (x3 - xmin) * scg;
		xo4 = xs + (float) (x4 - xmin) * scg;
		yo1 = ys + (float) (y1 - ymin) * scg;
		yo2 = ys + (float) (y2 - ymin) * scg;
		yo3 = ys + (float) (y3 - ymin) * scg;
		yo4 = ys + (float) (y4 - ymin) * scg;
		plot(xo1, yo1, 3);
		plot(xo2, yo2, 2);
		plot(xo3, yo3, 2);
		plot(xo4, yo4, 2);
		closepath();

		// For example, with range 100 and value 90, zxy is 20 and g = 1 - 10/20 = 0.5, giving (1,
		// 0.5, 0).
		if (www >= 4.0f * zxy) {
			r = 1.0f;
			g = 1.0f - (www - 4.0f * zxy) / zxy;
			if (g < 0.0) {
				g = 0.0f;
			}
			b = 0.0f;
		} else if (www >= 3.0f * zxy) {
			r = 1.0f - (4.0f * zxy - www) / zxy;
			if (r < 0.0) {
				r = 0.0f;
			}
			g = 1.0f;
			b = 0.0f;
		} else if (www >= 2.0f * zxy) {
			r = 0.0f;
			g = 1.0f;
			b = 1.0f - (www - 2.0f * zxy) / zxy;
			if (b < 0.0) {
				b = 0.f;
			}
		} else if (www >= zxy) {
			r = 0.0f;
			g = 1.0f - (2.0f * zxy - www) / zxy;
			if (g < 0.0) {
				g = 0.0f;
			}
			b = 1.0f;
		} else if (www >= 0.0) {
			r = 0.0f;
			g = 0.0f;
			b = 1.0f - (zxy - www) / zxy;
			if (b < 0.0) {
				b = 0.0f;
			}
		}
		setrgb(r, g, b);
		fill();
		stroke();
	}

	public void hatchw4c20b(float x1, float y1, float x2, float y2, float x3,
			float y3, float x4, float y4, float www) {

		// Like hatchw4c20, but the value is not clamped and the lowest fifth fades from white to
		// blue. Values within one step below xmmin0 truncate to step 0. Lower ones go negative,
		// match no branch and stay black. Values above the range pass step 20, g floors at 0 and
		// the colour is red.
		int kwe1;
		float r = 0, g = 0, b = 0;
		float xo1, xo2, xo3, xo4, yo1, yo2, yo3, yo4;
		float zxy, qro;

		/* finish program declaration */

		zxy = 0.20f * (xmmax0 - xmmin0);

		www = www - xmmin0;
		qro = (xmmax0 - xmmin0) / 20.0f;

		if (www != 0.0) {
			kwe1 = (int) (www / qro);
			if (kwe1 != 19) {
				www = qro * (float) kwe1;
			} else {
				www = xmmax0 - xmmin0;
			}
		}

		xo1 = xs + (float) (x1 - xmin) * scg;
		xo2 = xs + (float) (x2 - xmin) * scg;
		xo3 = xs + (float) (x3 - xmin) * scg;
		xo4 = xs + (float) (x4 - xmin) * scg;
		yo1 = ys + (float) (y1 - ymin) * scg;
		yo2 = ys + (float) (y2 - ymin) * scg;
		yo3 = ys + (float) (y3 - ymin) * scg;
		yo4 = ys + (float) (y4 - ymin) * scg;
		plot(xo1, yo1, 3);
		plot(xo2, yo2, 2);
		plot(xo3, yo3, 2);
		plot(xo4, yo4, 2);
		closepath();

		if (www >= 4.0f * zxy) {
			r = 1.0f;
			g = 1.0f - (www - 4.0f * zxy) / zxy;
			if (g < 0.0) {
				g = 0.0f;
			}
			b = 0.0f;

		} else if (www >= 3.0f * zxy) {
			r = 1.0f - (4.0f * zxy - www) / zxy;
			if (r < 0.0) {
				r = 0.0f;
			}
			g = 1.0f;
			b = 0.0f;

		} else if (www >= 2.0f * zxy) {
			r = 0.0f;
			g = 1.0f;
			b = 1.0f - (www - 2.0f * zxy) / zxy;
			if (b < 0.0) {
				b = 0.f;
			}

		} else if (www >= zxy) {
			r = 0.0f;
			g = 1.0f - (2.0f * zxy - www) / zxy;
			if (g < 0.0) {
				g = 0.0f;
			}
			b = 1.0f;
		} else if (www >= 0.0) {
			// Gives white at 0 and pure blue at zxy, where the next band starts.
			r = (zxy - www) / zxy;
			g = (zxy - www) / zxy;
			b = 1.0f;
		}
		setrgb(r, g, b);
		fill();
		stroke();
	}

	public void han366(float x0, float y0, int inn) {

		// Draws a marker 0.040 wide and 0.030 tall centred on (x0, y0), in plot units without the
		// xs/scg mapping. It is filled by class inn 0 to 4 and outlined in one fixed colour. Any
		// other inn draws nothing.
		float r, g, b;
		float yoko = 0.020f; /* yohaba */
		float tate = 0.015f; /* yotakasa */
		float xo1, xo2, xo3, xo4, yo1, yo2, yo3, yo4;

		xo1 = x0 - yoko;
		xo2 = x0 + yoko;
		xo3 = xo2;
		xo4 = xo1;
		yo1 = y0 - tate;
		yo2 = yo1;
		yo3 = y0 + tate;
		yo4 = yo3;
		if (inn == 4) {
			r = 1.0f;
			g = 0.0f;
			b = 0.0f;
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			plot(xo3, yo3, 2);
			plot(xo4, yo4, 2);
			closepath();
			fill();
			stroke();
			// The outline is drawn after the fill so it stays visible on top.
			r = 0.5f;
			g = 0.55f;
			b = 0.28f;
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			plot(xo3, yo3, 2);
			plot(xo4, yo4, 2);
			closepath();
			stroke();
		} else if (inn == 3) {
			r = 1.0f;
			g = 1.0f;
			b = 0.0f;
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			plot(xo3, yo3, 2);
			plot(xo4, yo4, 2);
			closepath();
			fill();
			stroke();
			r = 0.5f;
			g = 0.55f;
			b = 0.28f;
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			plot(xo3, yo3, 2);
			plot(xo4, yo4, 2);
			closepath();
			stroke();
		} else if (inn == 2.0f) {
			r = 0.0f;
			g = 0.5f;
			b = 0.0f;
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			plot(xo3, yo3, 2);
			plot(xo4, yo4, 2);
			closepath();
			fill();
			stroke();
			r = 0.5f;
			g = 0.55f;
			b = 0.28f;
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			plot(xo3, yo3, 2);
			plot(xo4, yo4, 2);
			closepath();
			stroke();
		} else if (inn == 1) {
			r = 0.0f;
			g = 0.75f;
			b = 1.0f;
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			plot(xo3, yo3, 2);
			plot(xo4, yo4, 2);
			closepath();
			fill();
			stroke();
			r = 0.5f;
			g = 0.55f;
			b = 0.28f;
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			plot(xo3, yo3, 2);
			plot(xo4, yo4, 2);
			closepath();
			stroke();
		} else if (inn == 0) {
			r = 0.0f;
			g = 0.0f;
			b = 0.5f;
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			plot(xo3, yo3, 2);
			plot(xo4, yo4, 2);
			closepath();
			fill();
			stroke();
			r = 0.5f;
			g = 0.55f;
			b = 0.28f;
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			plot(xo3, yo3, 2);
			plot(xo4, yo4, 2);
			closepath();
			stroke();
		}
	}
}
