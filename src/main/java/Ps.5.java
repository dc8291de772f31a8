public class Ps {

	private float xmmax0, xmmin0;
	private float xmin, ymin;
	private float[][][] sxy = new float[3][1025][4];
	private float xs, scg, ys;

	/**
	 * Fills a quadrilateral as an nbr × nbr grid of cells, each coloured by a weight interpolated
	 * from the corner weights. The 31-element arrays are indexed up to nbr + 1, so nbr can be at
	 * most 29.
	 */
	public void draw4c5c(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4,
			float w1, float w2, float w3, float w4, int nbr) {
		float r, g, b;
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

		float xo1, xo2, xo3, xo4;
		float yo1, yo2, yo3, yo4;

		float xx0, yy0, xx1, yy1, p, q;
		float zxy;
		float x8, y8, x9, y9;

		float xspmax, xtp, ytp, ex1, ey1, ew1, ex2, ey2, ew2, ex3, ey3, ew3, ex4, ey4, ew4;

		int mkj;
		int i, ix, iy, nbr1, k;
		xspmax = xmmax0; // 全ランク数
		xtp = (x1 + x2 + x3 + x4) / 4F; // 4点の重心（中心）
		ytp = (y1 + y2 + y3 + y4) / 4F; // 4点の重心（中心）
		mkj = 1;
		r = 0.0f;
		g = 0.0f;
		b = 0.0f;
		// Only the upper bound is clamped, so every weight above xspmax takes the top colour.
		if (w1 > xspmax)
			w1 = xspmax;
		if (w2 > xspmax)
			w2 = xspmax;
		if (w3 > xspmax)
			w3 = xspmax;
		if (w4 > xspmax)
			w4 = xspmax;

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

		// mkj is the quadrant of vertex 1 around the centroid. The rotation below keeps the cyclic
		// order and moves each weight with its vertex. A vertex lying exactly on a centroid line
		// matches no branch, leaves mkj at 1 and is not rotated.
		if (x1 < xtp && y1 > ytp)
			mkj = 4;
		else if (x1 < xtp && y1 < ytp)
			mkj = 1;
		else if (x1 > xtp && y1 > ytp)
			mkj = 3;
		else if (x1 > xtp && y1 < ytp)
			mkj = 2;

		// 頂点を並べ替えて x1 を最小点にする
		if (mkj == 2) { // x1が最小点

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
		} else if (mkj == 3) { // x1が最小点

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
		} else if (mkj == 4) { // x1が最小点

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

		nbr1 = nbr + 1;
		// X辺
		cxy = ten_h(nbr, x1, y1, x2, y2);
		for (i = 1; i < nbr + 1; i++) {
			sx[1][i] = (cxy[1][i] + cxy[1][i + 1]) / 2F;
			sy[1][i] = (cxy[2][i] + cxy[2][i + 1]) / 2F;
		}
		for (i = 1; i < nbr1 + 1; i++) {
			qqx1[i] = cxy[1][i];
			qqy1[i] = cxy[2][i];
		}

		cxy = ten_h(nbr, x2, y2, x3, y3);
		// Y辺
		for (i = 1; i < nbr + 1; i++) {
			sx[3][i] = (cxy[1][i] + cxy[1][i + 1]) / 2F;
			sy[3][i] = (cxy[2][i] + cxy[2][i + 1]) / 2F;
		}

		// Edge x4→x3 is split in the same direction as x1→x2, so index i names matching points on
		// both opposite edges. Edge x1→x4 runs the same way as x2→x3 for the same reason. The grid
		// lines below join qq1[i] to qq2[i] and rely on this.
		cxy = ten_h(nbr, x4, y4, x3, y3);
		// X辺対応Y辺
		for (i = 1; i < nbr + 1; i++) {
			sx[2][i] = (cxy[1][i] + cxy[1][i + 1]) / 2F;
			sy[2][i] = (cxy[2][i] + cxy[2][i + 1]) / 2F;
		}

		for (i = 1; i < nbr1 + 1; i++) {
			qqx2[i] = cxy[1][i];
			qqy2[i] = cxy[2][i];
		}

		cxy = ten_h(nbr, x1, y1, x4, y4);
		// Y辺対応X辺
		for (i = 1; i < nbr + 1; i++) {
			sx[4][i] = (cxy[1][i] + cxy[1][i + 1]) / 2F;
			sy[4][i] = (cxy[2][i] + cxy[2][i + 1]) / 2F;
		}

		// 対向する辺の分割点を結んで格子点を求める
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

		//セルの重心	
		for (i = 1; i < nbr + 1; i++) {
			for (k = 1; k < nbr + 1; k++) {
				vx[i][k] = (ppx[i][k] + ppx[i][k + 1] + ppx[i + 1][k] + ppx[i + 1][k + 1]) / 4F;
				vy[i][k] = (ppy[i][k] + ppy[i][k + 1] + ppy[i + 1][k] + ppy[i + 1][k + 1]) / 4F;
			}
		}

		zxy = 0.2F * xspmax;
		for (ix = 1; ix < nbr + 1; ix++) {
			yy0 = (float) Math.sqrt(Math.pow(sx[2][ix] - sx[1][ix], 2) + Math.pow(sy[2][ix] - sy[1][ix], 2));
			for (iy = 1; iy < nbr + 1; iy++) {
				xx0 = (float) Math.sqrt(Math.pow(sx[4][iy] - sx[3][iy], 2) + Math.pow(sy[4][iy] - sy[3][iy], 2));
				yy1 = (float) Math.sqrt(Math.pow(vx[ix][iy] - sx[1][ix], 2) + Math.pow(vy[ix][iy] - sy[1][ix], 2));
				xx1 = (float) Math.sqrt(Math.pow(vx[ix][iy] - sx[4][iy], 2) + Math.pow(vy[ix][iy] - sy[4][iy], 2));
				// q is how far the cell centre lies from edge x1-x2 toward edge x4-x3. p is how
				// far it lies from edge x1-x4 toward edge x2-x3. Both are measured between
				// midpoints of matching segments. The weight is then bilinear: w1 at p=q=0, w2 at
				// p=1, w4 at q=1 and w3 at p=q=1.
				q = yy1 / yy0;
				p = xx1 / xx0;
				w[ix][iy] = (1F - q) * ((1F - p) * w1 + p * w2) + q * ((1F - p) * w4 + p * w3);

				xo1 = xs + (ppx[ix][iy] - xmin) * scg;
				xo2 = xs + (ppx[ix + 1][iy] - xmin) * scg;
				xo3 = xs + (ppx[ix + 1][iy + 1] - xmin) * scg;
				xo4 = xs + (ppx[ix][iy + 1] - xmin) * scg;
				yo1 = ys + (ppy[ix][iy] - ymin) * scg;
				yo2 = ys + (ppy[ix + 1][iy] - ymin) * scg;
				yo3 = ys + (ppy[ix + 1][iy + 1] - ymin) * scg;
				yo4 = ys + (ppy[ix][iy + 1] - ymin) * scg;
				plot(xo1, yo1, 3);
				plot(xo2, yo2, 2);
				plot(xo3, yo3, 2);
				plot(xo4, yo4, 2);
				closepath();

				// Five bands of width zxy = 0.2·xspmax run black→blue→cyan→green→yellow→red. With
				// xspmax 10 (zxy 2) and w 7, r = 1 - (8 - 7)/2 = 0.5, g = 1 and b = 0.
				if (w[ix][iy] >= 4.0f * zxy) {
					r = 1.0f;
					g = 1.0f - (w[ix][iy] - 4.0f * zxy) / (zxy);
					if (g < 0.0f)
						g = 0.0f;
					b = 0.0f;
				} else if (w[ix][iy] >= 3.0f * zxy) {
					r = 1.0f - (4.0f * zxy - w[ix][iy]) / (zxy);
					if (r < 0.0f)
						r = 0.0f;
					g = 1.0f;
					b = 0.0f;
				} else if (w[ix][iy] >= 2.0f * zxy) {
					r = 0.0f;
					g = 1.0f;
					b = 1.0f - (w[ix][iy] - 2.0f * zxy) / (zxy);
					if (b < 0.0f)
						b = 0.0f;
				} else if (w[ix][iy] >= zxy) {
					r = 0.0f;
					g = 1.0f - (2.0f * zxy - w[ix][iy]) / (zxy);
					if (g < 0.0f)
						g = 0.0f;
					b = 1.0f;
				} else if (w[ix][iy] >= 0.0f) {
					r = 0.0f;
					g = 0.0f;
					b = 1.0f - (zxy - w[ix][iy]) / (zxy);
					if (b < 0.0f)
						b = 0.0f;
				}
			
				setrgb(r, g, b);
				fill();
				stroke();
			}
		}
	}

	/**
	 * Draws the segment from (x1,y1) to (x2,y2) as nbr pieces, each coloured by the weight at its
	 * start point. sx, sy and w are indexed up to nbr + 1, so nbr can be at most 198.
	 */
	public void draw2c(int kos, float[] rrgbd, float[] grgbd, float[] brgbd, float x1, float y1, float x2, float y2,
			float w1, float w2, int nbr) {
		// 変数定義
		float r, g, b;
		float xo1, xo2, yo1, yo2;
		int i, ii, rank, rank2;
		float qro, xspmax, ran, ka1, ka2, r1, r2, g1, g2, b1, b2;
		float[] sx = new float[200];
		float[] sy = new float[200];
		float[] w = new float[200];
		xspmax = xmmax0;

		// 色の初期設定
		r = 0f;
		g = 0f;
		b = 0f;

		// 重みの上限調整
		if (w1 > xspmax) {
			w1 = xspmax;
		}
		if (w2 > xspmax) {
			w2 = xspmax;
		}

		// 点の係数計算
		int nbr2 = nbr + 1;
		float xnum = (x2 - x1) / nbr2;
		float ynum = (y2 - y1) / nbr2;
		float wnum = (w2 - w1) / nbr2;

		// 点と重みの設定
		sx[1] = x1;
		sy[1] = y1;
		w[1] = w1;
		for (i = 1; i < nbr + 1; i++) {
			ii = i + 1;
			sx[ii] = x1 + xnum * i;
			sy[ii] = y1 + ynum * i;
			w[ii] = w1 + wnum * i;
		}
		sx[nbr2] = x2;
		sy[nbr2] = y2;
		w[nbr2] = w2;
		// 画面描画準備
		qro = xspmax / kos;
		for (i = 1; i < nbr + 1; i++) {
			xo1 = xs + (sx[i] - xmin) * scg;
			xo2 = xs + (sx[i + 1] - xmin) * scg;
			yo1 = ys + (sy[i] - ymin) * scg;
			yo2 = ys + (sy[i + 1] - ymin) * scg;

			// qro is the width of one colour rank. rank is 1-based, and the colour is interpolated
			// between table entries rank and rank2; on an exact boundary both are the same entry.
			// With xspmax 10, kos 5 and w 4.6, qro is 2, rank 3, rank2 4 and ka1 4, so r =
			// rrgbd[3] + 0.3·(rrgbd[4] - rrgbd[3]). Clamping keeps w ≤ xspmax, so rank reaches at
			// most kos + 1 and rank2 kos + 2, and the tables must reach those indexes.
			ran = w[i] % qro;
			rank = (int) (w[i] / qro) + 1;
			if (ran == 0f) {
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
			if (r2 == r1)
				r = r1;
			else
				r = (((w[i] - ka1) / qro) * (r2 - r1)) + r1;
			if (g2 == g1)
				g = g1;
			else
				g = (((w[i] - ka1) / qro) * (g2 - g1)) + g1;
			if (b2 == b1)
				b = b1;
			else
				b = (((w[i] - ka1) / qro) * (b2 - b1)) + b1;

			setrgb(r, g, b); //色指定

			plot(xo1, yo1, 3);
			plot(xo2, yo2, 2);
			stroke();

		}

		// Leaves black as the current colour after the pieces are drawn.
		setrgb(0.0f, 0.0f, 0.0f);
		stroke();
	}

	/**
	 * Fills a triangle split into 4^mm1 small triangles, each coloured from its own weight.
	 */
	public void draw3c(int kos, float[] rrgbd, float[] grgbd, float[] brgbd, int mm1, float x1, float y1, float x2, float y2,
			float x3, float y3, float w1, float w2, float w3) {

		// 変数定義
		float r, g, b;
		float qro, ran, xo1, xo2, xo3, yo1, yo2, yo3, ka1, ka2;
		int i, i1, i2, m1, n, i8 = 0, i9 = 0, rank, rank2;
		float xspmax, vvx, vvy;
		float[][] vx = new float[1025][4];
		float[][] vy = new float[1025][4];
		float[][] a = new float[11][12];
		float[] w = new float[1025];
		float[] con = new float[11];
		float r1, r2, g1, g2, b1, b2;
		xspmax = xmmax0;

		// 色の初期設定
		r = 0f;
		g = 0f;
		b = 0f;

		// 重みの上限調整
		if (w1 > xspmax) {
			w1 = xspmax;
		}
		if (w2 > xspmax) {
			w2 = xspmax;
		}
		if (w3 > xspmax) {
			w3 = xspmax;
		}
		m1 = 1;
		a[0][0] = 1f;
		a[0][1] = x1; // X座標
		a[0][2] = y1; // Y座標
		a[0][3] = w1; // 重み
		a[1][0] = 1f;
		a[1][1] = x2; // X座標
		a[1][2] = y2; // Y座標
		a[1][3] = w2; // 重み
		a[2][0] = 1f;
		a[2][1] = x3; // X座標
		a[2][2] = y3; // Y座標
		a[2][3] = w3; // 重み

		con = renritu(3, a);

		sankaku(m1, x1, y1, x2, y2, x3, y3);
		for (i1 = 1; i1 < 5; i1++) {
			for (i2 = 1; i2 < 4; i2++) {
				vx[i1][i2] = sxy[1][i1][i2];
				vy[i1][i2] = sxy[2][i1][i2];
			}
		}

		int mm2 = mm1 - 1;
		// The four children of parent triangle i go to sxy slots 4(i-1)+1 to 4i. vx is refreshed
		// only after every parent of the level is split, because the splits read vx while writing
		// sxy. With mm1 of 1 or less this loop never runs, i8 stays 0 and nothing is drawn. Each
		// level multiplies the count by 4, so mm1 = 5 gives 1024 triangles, the most that vx, vy,
		// w and sxy can hold.
		for (n = 1; n < mm2 + 1; n++) {
			i9 = (int) Math.pow((double) 4, (double) (n));
			i8 = (int) Math.pow((double) 4, (double) (n + 1));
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
				vvx = (float) 0.0;
				vvy = (float) 0.0;
				for (i2 = 1; i2 < 4; i2++) {
					vx[i1][i2] = sxy[1][i1][i2];
					vy[i1][i2] = sxy[2][i1][i2];
					vvx = vvx + vx[i1][i2];
					vvy = vvy + vy[i1][i2];
				}
				vvx = vvx / 3;
				vvy = vvy / 3;
				// Each small triangle takes the weight at its centroid. con is read as the
				// coefficients of w = con[0] + con[1]·x + con[2]·y.
				w[i1] = con[0] + con[1] * vvx + con[2] * vvy;
			}
		}

		//画面描画準備
		qro = xspmax / kos; //全ランク／ランク数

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
			// Rank lookup and colour interpolation work the same way as in draw2c.
			ran = w[i1] % qro;
			rank = (int) (w[i1] / qro) + 1;

			if (ran == 0f) {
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

			if (r2 == r1)
				r = r1;
			else
				r = (((w[i1] - ka1) / qro) * (r2 - r1)) + r1;

			if (g2 == g1)
				g = g1;
			else
				g = (((w[i1] - ka1) / qro) * (g2 - g1)) + g1;
			if (b2 == b1)
				b = b1;
			else
				b = (((w[i1] - ka1) / qro) * (b2 - b1)) + b1;
		
			setrgb(r, g, b);
			fill();
			stroke();
		}
	}

	/**
	 * Works like draw3c, but the weights are first shifted by xmmin0 so that the range
	 * xmmin0..xmmax0 maps onto 0..xmmax0 - xmmin0. With xmmin0 2 and xmmax0 12, gw 7 becomes 5 on
	 * a span of 10.
	 */
	public void draw3ct(int kos, float[] rrgbd, float[] grgbd, float[] brgbd, int mm1, float x1, float y1, float x2, float y2,
			float x3, float y3, float gw1, float gw2, float gw3) {

		// 色の初期設定
		float r, g, b;
		float qro, ran, xo1, xo2, xo3, yo1, yo2, yo3, ka1, ka2;
		int i, i1, i2, m1, n, i8 = 0, i9 = 0, rank, rank2;
		float vvx, vvy;
		float[][] vx = new float[1025][4];
		float[][] vy = new float[1025][4];
		float[][] a = new float[11][12];
		float[] w = new float[1025];
		float[] con = new float[11];
		float xspmax;
		float r1, r2, g1, g2, b1, b2;
		r = 0f;
		g = 0f;
		b = 0f;

		//	weight value
		xspmax = xmmax0 - xmmin0;
		float w1 = gw1 - xmmin0;
		float w2 = gw2 - xmmin0;
		float w3 = gw3 - xmmin0;
		// 重みの上限調整
		if (w1 > xspmax) {
			w1 = xspmax;
		}
		if (w2 > xspmax) {
			w2 = xspmax;
		}
		if (w3 > xspmax) {
			w3 = xspmax;
		}
		m1 = 1;
		a[0][0] = 1f;
		a[0][1] = x1; // X座標
		a[0][2] = y1; // Y座標
		a[0][3] = w1; // 重み
		a[1][0] = 1f;
		a[1][1] = x2; // X座標
		a[1][2] = y2; // Y座標
		a[1][3] = w2; // 重み
		a[2][0] = 1f;
		a[2][1] = x3; // X座標
		a[2][2] = y3; // Y座標
		a[2][3] = w3; // 重み

		con = renritu(3, a);

		sankaku(m1, x1, y1, x2, y2, x3, y3);
		for (i1 = 1; i1 < 5; i1++) {
			for (i2 = 1; i2 < 4; i2++) {
				vx[i1][i2] = sxy[1][i1][i2];
				vy[i1][i2] = sxy[2][i1][i2];
			}
		}
		int mm2 = mm1 - 1;
		for (n = 1; n < mm2 + 1; n++) {
			i9 = (int) Math.pow((double) 4, (double) (n));
			i8 = (int) Math.pow((double) 4, (double) (n + 1));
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
				vvx = (float) 0.0;
				vvy = (float) 0.0;
				for (i2 = 1; i2 < 4; i2++) {
					vx[i1][i2] = sxy[1][i1][i2];
					vy[i1][i2] = sxy[2][i1][i2];
					vvx = vvx + vx[i1][i2];
					vvy = vvy + vy[i1][i2];
				}
				vvx = vvx / 3;
				vvy = vvy / 3;
				w[i1] = con[0] + con[1] * vvx + con[2] * vvy;
			}
		}

		//画面描画準備
		qro = xspmax / kos; //全rank／rank数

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
			ran = w[i1] % qro;
			rank = (int) (w[i1] / qro) + 1;

			if (ran == 0f) {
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

			if (r2 == r1)
				r = r1;
			else
				r = (((w[i1] - ka1) / qro) * (r2 - r1)) + r1;

			if (g2 == g1)
				g = g1;
			else
				g = (((w[i1] - ka1) / qro) * (g2 - g1)) + g1;
			if (b2 == b1)
				b = b1;
			else
				b = (((w[i1] - ka1) / qro) * (b2 - b1)) + b1;

			setrgb(r, g, b); //色指定
			fill();
			stroke();
		}
	}
}
