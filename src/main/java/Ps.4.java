public class Ps {

	private float xmmax0, xmmin0;
	private float xs, ys, scg, xmin, ymin;

	/**
	 * sxy[1] holds x and sxy[2] holds y, indexed by triangle slot 1 to 1024 and vertex 1 to 3;
	 * index 0 is unused.
	 */
	private float[][][] sxy = new float[3][1025][4];
	private int kos0 = 101;
	private float rrgbd0[] = new float[kos0],
			grgbd0[] = new float[kos0], brgbd0[] = new float[kos0];

	public void corhan_c100_a(int kos, float[] rrgbd, float[] grgbd,
			float[] brgbd, float x1, float y1, float ha, float hb) {
		float wad, w1, w2, w12, dx, xo1, xo2, yo1, yo2, r = 0, g = 0, b = 0, qro, ka1, ka2, r1, g1, b1, r2, g2, b2, ran;
		int ix, nx, rank = 0, rank2 = 0, rank3;
		rank3 = 1;
		w1 = xmmax0;
		w2 = xmmin0;
		nx = 100;
		dx = hb / nx;
		w12 = w1 - w2;
		qro = w12 / (kos - 1);
		kos0 = nx + 1;
		for (ix = 1; ix < nx + 1; ix++) {
			wad = w12 * ((float) ix / (float) nx);
			xo1 = x1 + (ix - 1) * dx;
			xo2 = x1 + ix * dx;
			yo1 = y1;
			yo2 = y1 - ha; // 長方形長さha
			ran = ix % 5;
			// With kos 21 and w12 of 1, qro is 0.05. Then ix 7 gives wad 0.07, rank 2, rank2 3 and
			// fraction (0.07-0.05)/0.05 = 0.4. At ix 100 rank reaches kos, so the colour arrays
			// need index kos; index 0 is unused.
			rank = (int) (wad / qro) + 1;
			// Every fifth slice uses one stop for both ends, so its colour is taken flat.
			if (ran == 0) {
				rank2 = rank;
			} else {
				rank2 = rank + 1;
			}
			// rank2 never falls below the previous slice's rank2, so the stop index only moves
			// forward along the bar.
			if (rank2 < rank3) {
				rank2 = rank3;
				rank = rank2;
			}
			if (ix == 1) {
				rank = 1;
				rank2 = 1;
			} // このとき，rank=rank2=1である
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
				r = ((wad - ka1) / qro) * (r2 - r1) + r1;
			}
			if (g2 == g1) {
				g = g1;
			} else {
				g = ((wad - ka1) / qro) * (g2 - g1) + g1;
			}
			if (b2 == b1) {
				b = b1;
			} else {
				b = ((wad - ka1) / qro) * (b2 - b1) + b1;
			}
			// The interpolated colour of slice ix, 1 to 100, is kept in rrgbd0, grgbd0 and brgbd0.
			rrgbd0[ix] = r;
			this.grgbd0[ix] = g;
			this.brgbd0[ix] = b;
			setrgb(r, g, b); // 発見したので，それを当面の(r,g,b)に設定する
			plot(xo1, yo1, 3);
			plot(xo2, yo1, 2);
			plot(xo2, yo2, 2);
			plot(xo1, yo2, 2); // 濃淡１刻みで色塗りw(仮定)=100/nx
			closepath();
			fill();
			stroke();
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo1, 2);
			plot(xo2, yo2, 2);
			plot(xo1, yo2, 2); // 濃淡１刻みで色塗りw(仮定)=100/nx
			closepath();
			stroke();
			rank3 = rank2;
		}
	}

	public void corhan_c100y(int kos, float[] rrgbd, float[] grgbd,
			float[] brgbd, float x1, float y1, float ha, float hb) {
		float wad, w1, w2, w12, xo1, xo2, yo1, yo2, r = 0, g = 0, b = 0, qro, ka1, ka2, r1, g1, b1, r2, g2, b2, ran;
		int ix, nx, rank = 0, rank2 = 0;
		w1 = xmmax0;
		w2 = xmmin0;
		nx = 100;
		float dx = hb / nx;
		w12 = w1 - w2;
		// Stops are w12/kos apart here. This loop covers slices 1 to 76, and slices 77 to 100 use
		// stops 16 to 20, so the arrays need index 20.
		qro = w12 / kos;
		for (ix = 1; ix < 77; ix++) {
			if (ix == nx) {
				wad = w12;
			} else {
				wad = w12 * (ix - 1) / nx;
			}
			xo1 = x1 + (ix - 1) * dx;
			xo2 = x1 + ix * dx;
			yo1 = y1;
			yo2 = y1 - ha; // 長方形長さha
			// ran is 0 only when wad lies exactly on a stop; both ends then use that stop.
			ran = wad % qro;
			rank = (int) (wad / qro) + 1;
			if (ran == 0) {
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
				r = ((wad - ka1) / (float) qro) * (r2 - r1) + r1;
			}
			if (g2 == g1) {
				g = g1;
			} else {
				g = ((wad - ka1) / (float) qro) * (g2 - g1) + g1;
			}
			if (b2 == b1) {
				b = b1;
			} else {
				b = ((wad - ka1) / (float) qro) * (b2 - b1) + b1;
			}
			plot(xo1, yo1, 3);
			plot(xo2, yo1, 2);
			plot(xo2, yo2, 2);
			plot(xo1, yo2, 2); // 濃淡１刻みで色塗りw(仮定)=100/nx
			closepath();
			setrgb(r, g, b);
			fill();
			stroke();
		}
		for (ix = 77; ix < nx + 1; ix++) {
			if (ix == nx) {
				wad = w12;
			} else {
				wad = w12 * (ix - 1) / nx;
			}
			xo1 = x1 + (ix - 1) * dx;
			xo2 = x1 + ix * dx;
			yo1 = y1;
			yo2 = y1 - ha; // 長方形長さha
			if (ix == 76) {
				rank = 16;
				rank2 = 16;
				ka1 = wad;
			} else if (ix < 82) {
				rank = 16;
				rank2 = 17;
				ka1 = (float) ix * 0.01f;
			} else if (ix == 82) {
				rank = 17;
				rank2 = 17;
				ka1 = wad;
			} else if (ix < 88) {
				rank = 17;
				rank2 = 18;
				ka1 = (float) ix * 0.01f;
			} else if (ix == 88) {
				rank = 18;
				rank2 = 18;
				ka1 = wad;
			} else if (ix < 94) {
				rank = 18;
				rank2 = 19;
				ka1 = (float) ix * 0.01f;
			} else if (ix == 94) {
				rank = 19;
				rank2 = 19;
				ka1 = wad;
			} else if (ix < 100) {
				rank = 19;
				rank2 = 20;
				ka1 = (float) ix * 0.01f;
			} else if (ix == 100) {
				rank = 20;
				rank2 = 20;
				ka1 = wad;
			}
			// This replaces the ka1 set in the branches above. Stops 16 to 20 sit at wad 0.75,
			// 0.81, 0.87, 0.93 and 0.99, 0.06 apart. For example, ix 80 with w12 of 1 gives wad
			// 0.79 and fraction (0.79-0.75)/0.06 ≈ 0.67 from stop 16 toward 17.
			ka1 = 0.75f + (rank - 16) * 0.06f; // この色から
			r1 = rrgbd[rank];
			g1 = grgbd[rank];
			b1 = brgbd[rank];
			r2 = rrgbd[rank2];
			g2 = grgbd[rank2];
			b2 = brgbd[rank2];
			if (r2 == r1) {
				r = r1;
			} else {
				r = ((wad - ka1) / 0.06f) * (r2 - r1) + r1;
			}
			if (g2 == g1) {
				g = g1;
			} else {
				g = ((wad - ka1) / 0.06f) * (g2 - g1) + g1;
			}
			if (b2 == b1) {
				b = b1;
			} else {
				b = ((wad - ka1) / 0.06f) * (b2 - b1) + b1;
			}
			plot(xo1, yo1, 3);
			plot(xo2, yo1, 2);
			plot(xo2, yo2, 2);
			plot(xo1, yo2, 2);
			closepath();
			setrgb(r, g, b);
			fill();
			stroke();
		}
		setrgb(0, 0, 0);
		stroke();
		return;
	}

	public void draw2c5(float x1, float y1, float x2, float y2, float w1,
			float w2, int nbr) {
		float[] sx = new float[200];// up to 199 ポイントまで
		float[] sy = new float[200];
		float[] w = new float[200];
		float xcor, ycor, zxy, cort, xspmax = xmmax0;
		float xo1, xo2, yo1, yo2;
		float r = 0, g = 0, b = 0;
		int i, nbr2;
		nbr2 = nbr + 1; // nbrは分点数，nbr2はポイント数

		if (w1 > xspmax)
			w1 = xspmax;
		if (w2 > xspmax)
			w2 = xspmax;
		xcor = (x2 - x1) / nbr2;
		ycor = (y2 - y1) / nbr2;
		cort = (w2 - w1) / nbr2;
		sx[1] = x1;
		sy[1] = y1;
		w[1] = w1;
		for (i = 1; i < nbr + 1; i++) {
			sx[i + 1] = x1 + xcor * i;
			sy[i + 1] = y1 + ycor * i;
			w[i + 1] = w1 + cort * i;
		}
		// This overwrites the point x1 + xcor*nbr, so the last segment ends exactly at x2. The
		// arrays hold points 1 to 199, so nbr must not exceed 198.
		sx[nbr2] = x2;
		sy[nbr2] = y2;
		w[nbr2] = w2;

		zxy = 0.2f * xspmax;
		for (i = 1; i < nbr + 1; i++) {
			// Model coordinates map to the page as xs + (x - xmin)*scg, with the same scale on
			// both axes.
			xo1 = xs + (sx[i] - xmin) * scg;
			xo2 = xs + (sx[i + 1] - xmin) * scg;
			yo1 = ys + (sy[i] - ymin) * scg;
			yo2 = ys + (sy[i + 1] - ymin) * scg;
			// Five bands, each zxy wide, run black, blue, cyan, green, yellow, red up to xspmax.
			// For example, xspmax 10 and w 7 give zxy 2, r = 1-(8-7)/2 = 0.5, g 1, b 0. A negative
			// w matches no band and keeps the previous colour.
			if (w[i] >= 4 * zxy) {
				r = 1;
				g = 1 - (w[i] - 4 * zxy) / zxy;
				if (g < 0) {
					g = 0;
				}
				b = 0;
			} else if (w[i] >= 3 * zxy) {
				r = 1 - (4 * zxy - w[i]) / zxy;
				if (r < 0) {
					r = 0;
				}
				g = 1;
				b = 0;
			} else if (w[i] >= 2 * zxy) {
				r = 0;
				g = 1;
				b = 1 - (w[i] - 2 * zxy) / zxy;
				if (b < 0) {
					b = 0;
				}
			} else if (w[i] >= zxy) {
				r = 0;
				g = 1 - (2 * zxy - w[i]) / zxy;
				if (g < 0) {
					g = 0;
				}
				b = 1;
			} else if (w[i] >= 0) {
				r = 0;
				g = 0;
				b = 1 - (zxy - w[i]) / zxy;
				if (b < 0) {
					b = 0;
				}
			}
			setrgb(r, g, b);
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			stroke();
		}
		setrgb(0, 0, 0);
		stroke();
	}

	public void draw3c5(int mm1, float x1, float y1, float x2, float y2,
			float x3, float y3, float w1, float w2, float w3) {
		float[][] vx = new float[1025][4];
		float[][] vy = new float[1025][4];
		float[][] a = new float[11][12];
		float[] w = new float[1025];
		float[] con = new float[11];
		float xspmax = xmmax0;
		float xo1, xo2, xo3, yo1, yo2, yo3, r, g, b, zxy;
		int mm2, n, i, m1, i1, i2, i8 = 0, i9 = 0;
		r = g = b = 0;
		if (w1 > xspmax)
			w1 = xspmax;
		if (w2 > xspmax)
			w2 = xspmax;
		if (w3 > xspmax)
			w3 = xspmax;
		// 濃淡の１次式を係数決め
		// a1+a2x+a3y=px

		m1 = 1;

		// 3数値から濃淡の変化を係数決め
		a[0][0] = 1;
		a[0][1] = x1;
		a[0][2] = y1;
		a[0][3] = w1;
		a[0 + 1][0] = 1;
		a[0 + 1][1] = x2;
		a[0 + 1][2] = y2;
		a[0 + 1][3] = w2;
		a[0 + 2][0] = 1;
		a[0 + 2][1] = x3;
		a[0 + 2][2] = y3;
		a[0 + 2][3] = w3;
		// Each row of a is [1, x, y, w] for one vertex. The result is used below as w = con[0] +
		// con[1]*x + con[2]*y.
		con = renritu(3, a);
		// まず三角形に分け，ついで内部に濃淡を入れる
		// 最初の3点を起点に三角形を作る．

		sankaku(m1, x1, y1, x2, y2, x3, y3);

		// 以後，分割等濃淡しきを繰り返す
		for (i1 = 1; i1 < 5; i1++) {
			for (i2 = 1; i2 < 4; i2++) {
				vx[i1][i2] = sxy[1][i1][i2];
				vy[i1][i2] = sxy[2][i1][i2];
			}
		}
		mm2 = mm1 - 1;
		// Level n splits 4^n triangles into 4^(n+1). With 1025 slots, mm1 can be at most 5, giving
		// 1024 triangles. If mm1 is 1 or less this loop never runs, i8 stays 0 and nothing is
		// drawn.
		for (n = 1; n < mm2 + 1; n++) {
			i9 = (int) Math.pow(4, n);
			i8 = (int) Math.pow(4, n + 1);
			// sankaku writes into sxy, so the parent triangles are read from the vx copy. Reading
			// sxy directly would let triangle 1's children overwrite triangles 2 to 4 before they
			// are split.
			for (i = 1; i < i9 + 1; i++) {
				m1 = (i - 1) * 4 + 1;
				x1 = vx[i][1];
				y1 = vy[i][1];
				x2 = vx[i][2];
				y2 = vy[i][2];
				x3 = vx[i][3];
				y3 = vy[i][3];
				sankaku(m1, x1, y1, x2, y2, x3, y3);
			}
			for (i1 = 1; i1 < i8 + 1; i1++) {
				float vvx, vvy;
				vvx = 0;
				vvy = 0;
				for (i2 = 1; i2 < 4; i2++) {
					vx[i1][i2] = sxy[1][i1][i2];
					vy[i1][i2] = sxy[2][i1][i2];
					vvx = vvx + vx[i1][i2];
					vvy = vvy + vy[i1][i2];
				}
				vvx = vvx / 3.0f;
				vvy = vvy / 3.0f;
				// Each small triangle is shaded by the plane's value at its centroid.
				w[i1] = con[0] + con[1] * vvx + con[2] * vvy;
			}
		}
		zxy = 0.2f * xspmax;
		for (i1 = 1; i1 < i8 + 1; i1++) {
			xo1 = xs + (vx[i1][1] - xmin) * scg;
			xo2 = xs + (vx[i1][2] - xmin) * scg;
			xo3 = xs + (vx[i1][3] - xmin) * scg;
			yo1 = ys + (vy[i1][1] - ymin) * scg;
			yo2 = ys + (vy[i1][2] - ymin) * scg;
			yo3 = ys + (vy[i1][3] - ymin) * scg;
			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			plot(xo3, yo3, 2);
			closepath();
			if (w[i1] >= 4 * zxy) {
				r = 1;
				g = 1 - (w[i1] - 4 * zxy) / zxy;
				if (g < 0) {
					g = 0;
				}
				b = 0;
			} else if (w[i1] >= 3 * zxy) {
				r = 1 - (4 * zxy - w[i1]) / zxy;
				if (r < 0) {
					r = 0;
				}
				g = 1;
				b = 0;
			} else if (w[i1] >= 2 * zxy) {
				r = 0;
				g = 1;
				b = 1 - (w[i1] - 2 * zxy) / zxy;
				if (b < 0) {
					b = 0;
				}
			} else if (w[i1] >= zxy) {
				r = 0;
				g = 1 - (2 * zxy - w[i1]) / zxy;
				if (g < 0) {
					g = 0;
				}
				b = 1;
			} else if (w[i1] >= 0) {
				r = 0;
				g = 0;
				b = 1 - (zxy - w[i1]) / zxy;
				if (b < 0) {
					b = 0;
				}
			}
			setrgb(r, g, b);
			fill();
			stroke();
		}
	}

	/**
	 * Splits the triangle at its edge midpoints into four, stored in sxy slots m1 to m1+3: the
	 * three corner triangles first and the middle one last. m1+3 must not exceed 1024.
	 */
	public void sankaku(int m1, float x1, float y1, float x2, float y2,
			float x3, float y3) {
		float x12, x23, x31, y12, y23, y31;
		int m2, m3, m4;
		// 各辺の中点で三角形を4つに分け，sxyのm1～m1+3番に格納する
		x12 = 0.5f * (x1 + x2);
		y12 = 0.5f * (y1 + y2);
		x23 = 0.5f * (x2 + x3);
		y23 = 0.5f * (y2 + y3);
		x31 = 0.5f * (x3 + x1);
		y31 = 0.5f * (y3 + y1);
		m2 = m1 + 1;
		m3 = m1 + 2;
		m4 = m1 + 3;
		sxy[1][m1][1] = x1;
		sxy[2][m1][1] = y1;
		sxy[1][m1][2] = x12;
		sxy[2][m1][2] = y12;
		sxy[1][m1][3] = x31;
		sxy[2][m1][3] = y31;
		sxy[1][m2][1] = x2;
		sxy[2][m2][1] = y2;
		sxy[1][m2][2] = x23;
		sxy[2][m2][2] = y23;
		sxy[1][m2][3] = x12;
		sxy[2][m2][3] = y12;
		sxy[1][m3][1] = x3;
		sxy[2][m3][1] = y3;
		sxy[1][m3][2] = x31;
		sxy[2][m3][2] = y31;
		sxy[1][m3][3] = x23;
		sxy[2][m3][3] = y23;
		// 中央の三角形
		sxy[1][m4][1] = x12;
		sxy[2][m4][1] = y12;
		sxy[1][m4][2] = x23;
		sxy[2][m4][2] = y23;
		sxy[1][m4][3] = x31;
		sxy[2][m4][3] = y31;
	}

}
