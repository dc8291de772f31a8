public class Ps {
  private float xmmax0;
  private float xmmin0;
  private float xs;
  private float ys;
  private float scg;
  private float xmin;
  private float ymin;
  /**
   * The first index is [1] for x and [2] for y, then triangle slot 1..1024, then vertex 1..3.
   * Index 0 of each dimension is not used here.
   */
  private float[][][] sxy = new float[3][1025][4];
  /**
   * 101 gives 100 color bands, using table entries 1..100.
   */
  private int kos0 = 101;
  private float[] rrgbd0 = new float[101];
  private float[] grgbd0 = new float[101];
  private float[] brgbd0 = new float[101];
  
    public void draw3c_a(int mm1, float x1, float y1,float x2,float y2,float x3, float y3

            ,float gw1, float gw2, float gw3)
  {
          float vx[][] = new float[1025][4];
          float vy[][] = new float[1025][4];
          float w2[][] = new float[11][12];
          float w[] = new float[1025];
          float rangle[] = new float[11];

          float wk1, wk2, wk3, xspmax;
          int mm2, l, count2, p, count1, c, t;
          int m1;
          float xo1, xo2, xo3, yo1, yo2, yo3, r, g, b;
          float vvx, vvy;

          // Shifting by xmmin0 puts the values on a 0..xspmax scale to match the band bounds used
          // below.
          xspmax = xmmax0 - xmmin0;
          wk1 = gw1 - xmmin0;
          wk2 = gw2 - xmmin0;
          wk3 = gw3 - xmmin0;

          count2 = count1 = 0;

          r = g = b = 0.0f;

          // Values are capped at xspmax but not raised at the bottom. A value below xmmin0 stays
          // negative and falls in band 1.
          if (wk1 > xspmax)
                  wk1 = xspmax;
          if (wk2 > xspmax)
                  wk2 = xspmax;
          if (wk3 > xspmax)
                  wk3 = xspmax;

          m1 = 1;

          // Each row is [1, x, y, value] for one vertex, in the same order as the plane
          // coefficients.
          w2[0][0] = 1.0f;
          w2[0][1] = x1;
          w2[0][2] = y1;
          w2[0][3] = wk1;
          w2[1][0] = 1.0f;
          w2[1][1] = x2;
          w2[1][2] = y2;
          w2[1][3] = wk2;
          w2[2][0] = 1.0f;
          w2[2][1] = x3;
          w2[2][2] = y3;
          w2[2][3] = wk3;

          // plane coefficients: value = rangle[0] + rangle[1] * x + rangle[2] * y
          rangle = renritu(3, w2);  

          sankaku(m1, x1, y1, x2, y2, x3, y3);

          // The first split is read from slots 1 to 4.
          for (p = 1; p < 5; p++) {
                  for (c = 1; c < 4; c++) {
                          vx[p][c] = sxy[1][p][c];
                          vy[p][c] = sxy[2][p][c];
                  }
          }

          mm2 = mm1 - 1;

          for (l = 1; l < mm2 + 1; l++) {

                  // count1 = 4^l parents are split in this pass, and count2 = 4^(l+1) children
                  // come out of it. With l going up to mm1-1, the last pass reads 4^mm1 slots, so
                  // mm1 may be at most 5 to stay within the 1025-entry arrays (4^5 = 1024). If mm1
                  // is below 2, no pass runs, count2 stays 0 and nothing is drawn.
                  count1 = (int) Math.pow(4.0, l);
                  count2 = (int) Math.pow(4.0, l + 1);

                  for (t = 1; t < count1 + 1; t++) {
                          // Parent t writes its children from slot 4t-3; for example, t = 3 starts
                          // at slot 9. The parents of one pass therefore fill slots 1 to 4*count1
                          // without overlap.
                          m1 = (t - 1) * 4 + 1;

                          // Parents are read from vx/vy, not sxy, because sxy slots are
                          // overwritten by children inside this loop. vx/vy are refreshed only
                          // after every parent of the pass has been split.
                          x1 = vx[t][1];
                          y1 = vy[t][1];
                          x2 = vx[t][2];
                          y2 = vy[t][2];
                          x3 = vx[t][3];
                          y3 = vy[t][3];

                          sankaku(m1, x1, y1, x2, y2, x3, y3);
                  }

                  for (p = 1; p < count2 + 1; p++) {
                          vvx = vvy = 0.0f;
                          for (c = 1; c < 4; c++) {
                                  vx[p][c] = sxy[1][p][c];
                                  vy[p][c] = sxy[2][p][c];
                                  vvx += vx[p][c];
                                  vvy += vy[p][c];
                          }

                          vvx = vvx / 3.0f;
                          vvy = vvy / 3.0f;

                          // Each triangle takes the plane value at its centroid, and only the
                          // values from the last pass are drawn.
                          w[p] = rangle[0] + rangle[1] * vvx + rangle[2] * vvy;
                  }

          }

          for (p = 1; p < count2 + 1; p++) {
                  // Model coordinates are offset by xmin/ymin, scaled by scg, then shifted by
                  // xs/ys.
                  xo1 = xs + (vx[p][1] - xmin) * scg;
                  xo2 = xs + (vx[p][2] - xmin) * scg;
                  xo3 = xs + (vx[p][3] - xmin) * scg;

                  yo1 = ys + (vy[p][1] - ymin) * scg;
                  yo2 = ys + (vy[p][2] - ymin) * scg;
                  yo3 = ys + (vy[p][3] - ymin) * scg;

                  plot(xo1, yo1, 3);
                  plot(xo2, yo2, 2);
                  plot(xo3, yo3, 2);

                  closepath();

                  // fill with the first color band whose upper bound exceeds the value
                  l = 1;
                  while (l < kos0) {

                          // Band l holds values below xspmax*l/(kos0-1), so each band is
                          // xspmax/100 wide. For example, xspmax = 50 and w = 12.3 first pass at l
                          // = 25 (25*0.5 = 12.5). Index 0 of the color tables is never read.
                          if (w[p] < xspmax * ((float) l / (kos0 - 1))) {

                                  r = rrgbd0[l];
                                  g = grgbd0[l];
                                  b = brgbd0[l];
                                  setrgb(r, g, b);
                                  fill();

                                  stroke();
                                  break;
                          }
                          l++;
                  }

          }
  }
  
  
    public void draw4c(int kos, float rrgbd[], float grgbd[], float brgbd[], float x1, float y1,
      float x2, float y2, float x3, float y3, float x4, float y4,
    float w1, float w2, float w3, float w4, int nbr) {
      int mkj, nbr1, rank, rank2;
      int i, k;
      float ka1, ka2;
      float cxy[][] = new float[3][31];
      float w[][] = new float[31][31];
      float sx[][] = new float[5][31];
      float sy[][] = new float[5][31];
      float vx[][] = new float[31][31];
      float vy[][] = new float[31][31];
      float ppx[][] = new float[31][31];
      float ppy[][] = new float[31][31];
      float qqx1[] = new float[31];
      float qqy1[] = new float[31];
      float qqx2[] = new float[31];
      float qqy2[] = new float[31];
      float xtp, ytp, xo1, xo2, xo3, xo4, yo1, yo2, yo3, yo4, r, g, b;
      float qro, x8, y8, x9, y9, xspmax;
      float yy0, xx0, yy1, xx1, ran, p, q;
      float r1, g1, b1, r2, g2, b2;
      float ex1, ey1, ew1,ex2, ey2, ew2,ex3, ey3, ew3,ex4, ey4, ew4;
      // Here xmmax0 itself is the top of the scale and there is no xmmin0 shift, so w1..w4 are
      // taken as absolute values on 0..xmmax0.
      xspmax = xmmax0;
      xtp = (x1 + x2 + x3 + x4) / 4.0f;
      ytp = (y1 + y2 + y3 + y4) / 4.0f;
      mkj = 1;
      r = g = b = 0.0f;

      if (w1 > xspmax)
          w1 = xspmax;
      if (w2 > xspmax)
          w2 = xspmax;
      if (w3 > xspmax)
          w3 = xspmax;
      if (w4 > xspmax)
          w4 = xspmax;

      // These copies are needed because the rotation below overwrites the very parameters it reads
      // from.
      ex1 = x1; ey1 = y1; ew1 = w1; ex2 = x2; ey2 = y2; ew2 = w2;
      ex3 = x3; ey3 = y3; ew3 = w3; ex4 = x4; ey4 = y4; ew4 = w4;

      // The quadrant of corner 1 around the centroid decides how far the corner labels rotate.
      // Their cyclic order is kept, and the w values move with their corners. If corner 1 shares
      // the centroid's x or y, mkj stays 1 and nothing rotates.
      if (x1 < xtp && y1 > ytp)
          mkj = 4;
      else if (x1 < xtp && y1 < ytp)
          mkj = 1;
      else if (x1 > xtp && y1 > ytp)
          mkj = 3;
      else if (x1 > xtp && y1 < ytp)
          mkj = 2;

      if (mkj == 2) {
          x1 = ex4; y1 = ey4; w1 = ew4; x2 = ex1; y2 = ey1; w2 = ew1;
          x3 = ex2; y3 = ey2; w3 = ew2; x4 = ex3; y4 = ey3; w4 = ew3;
      }
      else if (mkj == 3) {
          x1 = ex3; y1 = ey3; w1 = ew3; x2 = ex4; y2 = ey4; w2 = ew4;
          x3 = ex1; y3 = ey1; w3 = ew1; x4 = ex2; y4 = ey2; w4 = ew2;
      }
      else if (mkj == 4) {
          x1 = ex2; y1 = ey2; w1 = ew2; x2 = ex3; y2 = ey3; w2 = ew3;
          x3 = ex4; y3 = ey4; w3 = ew4; x4 = ex1; y4 = ey1; w4 = ew1;
      }

      nbr1 = nbr + 1;
      // nbr is the number of segments per edge. The grid uses indices up to nbr+1, so nbr may be
      // at most 29 for the 31-entry arrays.
      cxy = ten_h(nbr, x1, y1, x2, y2);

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
      for (i = 1; i < nbr1 + 1; i++) {
          x8 = qqx1[i];
          y8 = qqy1[i];
          x9 = qqx2[i];
          y9 = qqy2[i];
          // Row i runs from point i on edge 1-2 to point i on edge 4-3, and ppx[i][k] is its k-th
          // point.
          cxy = ten_h(nbr, x8, y8, x9, y9);

          for (k = 1; k < nbr1 + 1; k++) {
              ppx[i][k] = cxy[1][k];
              ppy[i][k] = cxy[2][k];
          }
      }

      for (i = 1; i < nbr+1; i++) {
          for (k = 1; k < nbr+1; k++) {
              // The cell centre is the mean of its four grid corners.
              vx[i][k] = (ppx[i][k]+ppx[i][k+1]+ppx[i+1][k]+ppx[i+1][k+1])/4.0f;
              vy[i][k] = (ppy[i][k]+ppy[i][k+1]+ppy[i+1][k]+ppy[i+1][k+1])/4.0f;
          }
      }

      qro = xspmax / kos;

      for (i = 1; i < nbr + 1; i++) {

        // yy0 is the distance between the midpoints of segment i on edge 1-2 and on edge 4-3. xx0
        // is the same for segment k on edge 2-3 and edge 1-4. q and p are the cell centre's
        // distances from edge 1-2 and edge 1-4 as fractions of these, so p = q = 0 gives w1, p = 1
        // gives w2, and p = q = 1 gives w3.
        yy0 = (float) Math.sqrt(Math.pow(sx[2][i] - sx[1][i], 2) + Math.pow(sy[2][i] - sy[1][i], 2));

        for (k = 1; k < nbr + 1; k++) {

          xx0 = (float) Math.sqrt(Math.pow(sx[4][k] - sx[3][k], 2) + Math.pow(sy[4][k] - sy[3][k], 2));

          yy1 = (float) Math.sqrt(Math.pow(vx[i][k] - sx[1][i], 2) + Math.pow(vy[i][k] - sy[1][i], 2));

          xx1 = (float) Math.sqrt(Math.pow(vx[i][k] - sx[4][k], 2) + Math.pow(vy[i][k] - sy[4][k], 2));
          q = yy1 / yy0;
          p = xx1 / xx0;

          // bilinear interpolation of the corner values
          w[i][k] = (1 - q) * ((1 - p) * w1 + p * w2) + q * ((1 - p) * w4 + p * w3);

          // Corners are listed around the cell as (i,k), (i+1,k), (i+1,k+1), (i,k+1), so the path
          // outlines it without crossing itself.
          xo1 = xs + (ppx[i][k] - xmin) * scg;
          xo2 = xs + (ppx[i + 1][k] - xmin) * scg;
          xo3 = xs + (ppx[i + 1][k + 1] - xmin) * scg;
          xo4 = xs + (ppx[i][k + 1] - xmin) * scg;

          yo1 = ys + (ppy[i][k] - ymin) * scg;
          yo2 = ys + (ppy[i + 1][k] - ymin) * scg;
          yo3 = ys + (ppy[i + 1][k + 1] - ymin) * scg;
          yo4 = ys + (ppy[i][k + 1] - ymin) * scg;

          plot(xo1, yo1, 3);
          plot(xo2, yo2, 2);
          plot(xo3, yo3, 2);
          plot(xo4, yo4, 2);

          closepath();

          // rank is floor(w/qro)+1, and rank2 is the next entry unless w is an exact multiple of
          // qro. Example: xmmax0 = 10 and kos = 5 give qro = 2, and w = 5 gives rank 3, rank2 4,
          // and a color halfway between entries 3 and 4. w = 10 gives rank 6 = rank2, so the
          // tables are read up to index kos+1 and need kos+2 entries. A w at or below -qro gives
          // an index below 1.
          ran = w[i][k] % qro;

          rank = (int) (w[i][k] / qro);
          rank = rank+1;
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

          if (r2 == r1)
              r = r1;
          else
              r = (w[i][k] - ka1) / qro * (r2 - r1) + r1;

          if (g2 == g1)
              g = g1;
          else
              g = (w[i][k] - ka1) / qro * (g2 - g1) + g1;

          if (b2 == b1)
              b = b1;
          else
              b = (w[i][k] - ka1) / qro * (b2 - b1) + b1;

          setrgb(r, g, b);
          fill();
          stroke();

        }

      }

  }
  
  
  public void draw4c_a(float x1, float y1,
      float x2, float y2, float x3, float y3, float x4, float y4,
    float gw1, float gw2, float gw3, float gw4, int nbr) {
      int mkj, nbr1, l;
      int i, k;
      float cxy[][] = new float[3][31];
      float w[][] = new float[31][31];
      float sx[][] = new float[5][31];
      float sy[][] = new float[5][31];
      float vx[][] = new float[31][31];
      float vy[][] = new float[31][31];
      float ppx[][] = new float[31][31];
      float ppy[][] = new float[31][31];
      float qqx1[] = new float[31];
      float qqy1[] = new float[31];
      float qqx2[] = new float[31];
      float qqy2[] = new float[31];
      float xtp, ytp, xo1, xo2, xo3, xo4, yo1, yo2, yo3, yo4, r, g, b;
      float qro, x8, y8, x9, y9, xspmax;
      float yy0, xx0, yy1, xx1, p, q;
      float w1, w2, w3, w4;
      float ex1, ey1, ew1,ex2, ey2, ew2,ex3, ey3, ew3,ex4, ey4, ew4;
      xspmax = xmmax0 - xmmin0; // 最大値と最小値の差をxspmax
      w1 = gw1 - xmmin0;
      w2 = gw2 - xmmin0;
      w3 = gw3 - xmmin0;
      w4 = gw4 - xmmin0;
      xtp = (x1 + x2 + x3 + x4) / 4.0f;
      ytp = (y1 + y2 + y3 + y4) / 4.0f;
      mkj = 1;
      r = g = b = 0.0f;

      if (w1 > xspmax)
          w1 = xspmax;
      if (w2 > xspmax)
          w2 = xspmax;
      if (w3 > xspmax)
          w3 = xspmax;
      if (w4 > xspmax)
          w4 = xspmax;

      ex1 = x1; ey1 = y1; ew1 = w1; ex2 = x2; ey2 = y2; ew2 = w2;
      ex3 = x3; ey3 = y3; ew3 = w3; ex4 = x4; ey4 = y4; ew4 = w4;

      // This is the same corner rotation as in draw4c. It is applied after the shift and cap, so
      // the rotated w values are already on the 0..xspmax scale.
      if (x1 < xtp && y1 > ytp)
          mkj = 4;
      else if (x1 < xtp && y1 < ytp)
          mkj = 1;
      else if (x1 > xtp && y1 > ytp)
          mkj = 3;
      else if (x1 > xtp && y1 < ytp)
          mkj = 2;

      if (mkj == 2) {
          x1 = ex4; y1 = ey4; w1 = ew4; x2 = ex1; y2 = ey1; w2 = ew1;
          x3 = ex2; y3 = ey2; w3 = ew2; x4 = ex3; y4 = ey3; w4 = ew3;
      }
      else if (mkj == 3) {
          x1 = ex3; y1 = ey3; w1 = ew3; x2 = ex4; y2 = ey4; w2 = ew4;
          x3 = ex1; y3 = ey1; w3 = ew1; x4 = ex2; y4 = ey2; w4 = ew2;
      }
      else if (mkj == 4) {
          x1 = ex2; y1 = ey2; w1 = ew2; x2 = ex3; y2 = ey3; w2 = ew3;
          x3 = ex4; y3 = ey4; w3 = ew4; x4 = ex1; y4 = ey1; w4 = ew1;
      }

      nbr1 = nbr + 1;
      cxy = ten_h(nbr, x1, y1, x2, y2);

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

      for (i = 1; i < nbr+1; i++) {
          for (k = 1; k < nbr+1; k++) {
              vx[i][k] = (ppx[i][k]+ppx[i][k+1]+ppx[i+1][k]+ppx[i+1][k+1])/4.0f;
              vy[i][k] = (ppy[i][k]+ppy[i][k+1]+ppy[i+1][k]+ppy[i+1][k+1])/4.0f;
          }
      }

      qro = xspmax / (kos0-1);

      for (i = 1; i < nbr + 1; i++) {

        yy0 = (float) Math.sqrt(Math.pow(sx[2][i] - sx[1][i], 2) + Math.pow(sy[2][i] - sy[1][i], 2));

        for (k = 1; k < nbr + 1; k++) {

          xx0 = (float) Math.sqrt(Math.pow(sx[4][k] - sx[3][k], 2) + Math.pow(sy[4][k] - sy[3][k], 2));

          yy1 = (float) Math.sqrt(Math.pow(vx[i][k] - sx[1][i], 2) + Math.pow(vy[i][k] - sy[1][i], 2));

          xx1 = (float) Math.sqrt(Math.pow(vx[i][k] - sx[4][k], 2) + Math.pow(vy[i][k] - sy[4][k], 2));
          q = yy1 / yy0;
          p = xx1 / xx0;

          // bilinear interpolation of the corner values
          w[i][k] = (1 - q) * ((1 - p) * w1 + p * w2) + q * ((1 - p) * w4 + p * w3);

          xo1 = xs + (ppx[i][k] - xmin) * scg;
          xo2 = xs + (ppx[i + 1][k] - xmin) * scg;
          xo3 = xs + (ppx[i + 1][k + 1] - xmin) * scg;
          xo4 = xs + (ppx[i][k + 1] - xmin) * scg;

          yo1 = ys + (ppy[i][k] - ymin) * scg;
          yo2 = ys + (ppy[i + 1][k] - ymin) * scg;
          yo3 = ys + (ppy[i + 1][k + 1] - ymin) * scg;
          yo4 = ys + (ppy[i][k + 1] - ymin) * scg;

          plot(xo1, yo1, 3);
          plot(xo2, yo2, 2);
          plot(xo3, yo3, 2);
          plot(xo4, yo4, 2);

          closepath();

          // fill with the first color band whose upper bound exceeds the value
          l=1;
          while ( l<kos0 ) {
        	  // This is the same band rule as in draw3c_a.
        	  if (w[i][k] < (xspmax * ((float) l/(kos0-1)))) {
        		  r = rrgbd0[l]; g = grgbd0[l]; b = brgbd0[l]; 

              setrgb(r, g, b);
              fill();
              stroke();

              break;
        		  
        	  }
        	  l++;
          }

        }

      }

  }
  
}
