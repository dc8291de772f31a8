import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

//
//PostScriptファイルを作るクラス
//

public class Ps {

	/**
	 * Every drawing method writes to this writer, so init must succeed before any other call.
	 */
	protected PrintWriter pw;

	private float xsize, ysize, xv1, yv1, xv2, yv2, xw1, yw1, xw2, yw2;

	private float xmmax0, xmmin0;
	private float xs, ys, scg, xmin, ymin;

	private float[][][] sxy = new float[3][1025][4];

	private int kos0 = 101;
	private float[] rrgbd0 = new float[kos0];
	private float[] grgbd0 = new float[kos0];
	private float[] brgbd0 = new float[kos0];

	public void kousi(float x1, float y1, float sc, float xminx1, float yminy1,
			float xmaxx1, float xminx2) {
		xs = x1;
		ys = y1;
		scg = sc;
		xmin = xminx1;
		ymin = yminy1;
		xmmax0 = xmaxx1;
		xmmin0 = xminx2;
	}

	public void maxx(float x1, float x2) {
		xmmin0 = x1;
		xmmax0 = x2;
	}

	// ###d PostScriptファイルを初期化
	public void init(String filen, float x1, float y1, float wxy0, float wxy1,
			float wxy2, float wxy3, float wxy4, float wxy5, float wxy6,
			float wxy7) {

		String filename = filen;
		try {
			FileOutputStream fos = new FileOutputStream(filename);

			// Labels and text go into the file in Shift_JIS. An unsupported encoding name raises
			// an IOException and ends up in the second handler.
			OutputStreamWriter out = new OutputStreamWriter(fos, "SJIS");

			pw = new PrintWriter(out);

			pw.println("%! model Create");
			// Every coordinate written later ends in "cm", so this definition must come before any
			// drawing; 28.34645669 is 72/2.54 points per centimetre.
			pw.println("/cm {28.34645669 mul } def ");

			xsize = x1;
			ysize = y1;
			// The vertical scale is always taken from x1, so y1 has no effect and both axes share
			// one cm-per-unit factor.
			ysize = xsize;

			libra();

			// Both coordinate systems must be set before any plotting, because every mapping reads
			// them; until then they are zero.
			viewport(wxy0, wxy1, wxy2, wxy3);
			xyworld(wxy4, wxy5, wxy6, wxy7);

		} catch (FileNotFoundException e) {
			// When opening fails, pw is not assigned, so it stays null on a first call and every
			// later drawing call throws.
			System.out.println("ファイルがありません");
		} catch (IOException e) {
			System.out.println("入出力エラーです");
		}
	}

	// ####d メモリ上にビューポート座標系をセット //
	public void viewport(float x1, float y1, float x2, float y2) {
		xv1 = x1;
		yv1 = y1;
		xv2 = x2;
		yv2 = y2;
		return;
	}

	// ####d メモリ上にワールド座標系をセット //
	public void xyworld(float x1, float y1, float x2, float y2) {
		xw1 = x1;
		yw1 = y1;
		xw2 = x2;
		yw2 = y2;
		return;
	}

	// ####d ＰｓFileを閉じる //
	public void close() {
		pw.close();
		return;
	}

	// ####d ＰｓFileShortCut Picture End //
	public void fin() {
		// Ends the page and closes the file; close alone writes no showpage.
		pw.println("showpage");
		pw.close();
		return;
	}

	// ####d ＰｓFileShortCut OutPut //
	public void showpage() {
		pw.println("showpage");
		return;
	}

	// ####d ＰｓFile線種設定(線種番号)
	// #### ｒ＝０，－，－，－，－，－＜実線＞
	// #### ｒ＝１，・，・，・，・，＜点線＞
	// #### ｒ＝２，－、１、－、１＜一点鎖線＞
	// #### ｒ＝３，－、１、－、１、・、１＜二点鎖線＞
	// #### ｒ＝４，　，　、１、－、１＜点-線＞
	// #### ｒ＝５，・，－、－、－＜点-線＞
	// #### ｒ＝６，－、２、－、２＜-点線＞
	// #### ｒ＝７，－、２、－、２、－、２＜-点線＞
	// #### ｒ＝８，－、－、－、－＜破線＞
	public void linety(int r) {
		// Numbers outside 0..8 write nothing, so the previous dash pattern stays in force.
		if (r == 0) {
			pw.println("[] 0 setdash");
		} else if (r == 1) {
			pw.println("[2 2] 0 setdash");
		} else if (r == 2) {
			pw.println("[8 1 1 1] 0 setdash");
		} else if (r == 3) {
			pw.println("[7 1 1 1 1 1] 0 setdash");
		} else if (r == 4) {
			pw.println("[0 1] 0 setdash");
		} else if (r == 5) {
			pw.println("[1 1] 0 setdash");
		} else if (r == 6) {
			pw.println("[6 2 2 2] 0 setdash");
		} else if (r == 7) {
			pw.println("[5 2 2 2 2 2] 0 setdash");
		} else if (r == 8) {
			pw.println("[2 4] 0 setdash");
		}
		return;
	}

	// ####d 線幅設定(線幅) //
	public void linewidth(float w) {
		pw.printf("%8.3f%13s%n", w, " setlinewidth");
		return;
	}

	// ####d 灰色設定(1.0から0.0まで) //
	public void setgray(float gg1) {
		// 0 is black and 1 is white.
		pw.printf("%8.3f%8s%n", gg1, " setgray");
		return;
	}

	// ####d 色設定(ＲＧＢ0から1) //
	public void setrgb(float rr, float gg, float bb) {
		pw.printf("%8.3f%8.3f%8.3f%12s%n", rr, gg, bb, " setrgbcolor");
		return;
	}

	// ####d ＰｓFile newpath //
	public void newpath() {
		pw.println("newpath");
		return;
	}

	// ####d ＰｓFile closepath //
	public void closepath() {
		pw.println("closepath");
		return;
	}

	// ####d ＰｓFile stroke //
	public void stroke() {
		pw.println("stroke");
		return;
	}

	// ####d ＰｓFile rotate //
	public void rotate(int nd) {
		// Whole degrees, counterclockwise, applied to everything drawn afterwards.
		pw.printf("%4d%7s%n", nd, " rotate");
		return;
	}

	// ####d ＰｓFile scale //
	public void scale(float sdx, float sdy) {
		pw.printf("%8.3f%8.3f%6s%n", sdx, sdy, " scale");
		return;
	}

	// ####d ＰｓFile translate //
	public void translate(float tdx, float tdy) {

		float tx, ty;

		tx = (((tdx - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		ty = (((tdy - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;

		// PostScript translate shifts the origin for everything drawn afterwards, while plot still
		// adds the viewport offset, so the two offsets add up.
		pw.printf("%8.3f%4s%8.3f%13s%n", tx, " cm ", ty, " cm translate");
		return;
	}

	// ####d ＰｓFile クリップ開始(始点．終点　XY) //

	// CLIPON相当ルーチン
	// 以降描くものが所定の矩形領域内のみに
	// あらわれるようにする

	public void clipon(float cx1, float cy1, float cx2, float cy2) {
		// PostScript clip intersects with the current clip region; only clipoff (initclip) widens
		// it again.
		newpath();
		plot(cx1, cy1, 3);
		plot(cx2, cy1, 2);
		plot(cx2, cy2, 2);
		plot(cx1, cy2, 2);
		pw.println("closepath clip");
		return;
	}

	// EOCLIPON相当ルーチン
	// 以降描くものが所定の矩形領域内のみに
	// あらわれるようにする（偶奇規則）

	public void eoclipon(float cx1, float cy1, float cx2, float cy2) {
		// For a single rectangle the even-odd rule clips the same area as clipon.
		newpath();
		plot(cx1, cy1, 3);
		plot(cx2, cy1, 2);
		plot(cx2, cy2, 2);
		plot(cx1, cy2, 2);
		pw.println("closepath eoclip");
		return;
	}

	// ####d ＰｓFile クリップ解除 //
	// CLIPOFF相当ルーチン
	// クリップモードをオフにする。
	public void clipoff() {
		pw.println("initclip");
		return;
	}

	// ####d plot //
	// ワールド座標をビューポート経由でcm単位に変換し、c=3でmoveto、c=2でlinetoを出力
	public void plot(float xt, float yt, int c) {

		float xout, yout;

		// World to viewport to cm: with world 0..10, viewport 0..1 and xsize 20, xt=5 gives
		// (0.5*1+0)*20 = 10 cm. Equal world bounds divide by zero and write Infinity or NaN.
		xout = (((xt - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yout = (((yt - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;

		// Only 3 (moveto) and 2 (lineto) produce output; any other c writes nothing.
		if (c == 3) {
			pw.printf("%8.3f%4s%8.3f%10s%n", xout, " cm ", yout, " cm moveto");
		} else if (c == 2) {
			pw.printf("%8.3f%4s%8.3f%10s%n", xout, " cm ", yout, " cm lineto");
		}
		return;
	}

	// ####d line(始点X，始点Y，終点X，終点Y，灰色，線幅，線種) //
	public void line(float x1, float y1, float x2, float y2, float cl, float lw,
			int ls) {

		linety(ls);
		linewidth(lw);
		setgray(cl);
		plot(x1, y1, 3);
		plot(x2, y2, 2);
		stroke();
		// Afterwards the graphics state is dash pattern 1 ([2 2], dotted), width 1 and black;
		// later callers inherit this, not the solid pattern 0.
		linety(1);
		linewidth(1.0f);
		setgray(0.0f);
		return;
	}

	// ####d line MOVE(始点X，始点Y) LINE(終点X，終点Y) //
	public void line1(float x1, float y1, float x2, float y2) {

		plot(x1, y1, 3);
		plot(x2, y2, 2);
		stroke();
		return;
	}

	// ####d rect(始点X，始点Y，終点X，終点Y，灰色，線幅，線種) //
	public void rect(float x1, float y1, float xt1, float yt1, float cl,
			float lw, int ls) {

		linety(ls);
		linewidth(lw);
		setgray(cl);
		newpath();
		plot(x1, y1, 3);
		plot(xt1, y1, 2);
		plot(xt1, yt1, 2);
		plot(x1, yt1, 2);
		closepath();

		// A gray of 0 (black) is never filled. In PostScript, fill consumes the current path, so
		// when it runs, the stroke that follows draws no outline.
		if (cl != 0.0f) {
			pw.println("fill");
		}
		stroke();
		linety(1);
		linewidth(1.0f);
		setgray(0.0f);
		return;
	}

	// ####d rect1(始点X，始点Y，終点X，終点Y) //
	public void rect1(float x1, float y1, float x2, float y2) {
		newpath();
		plot(x1, y1, 3);
		plot(x2, y1, 2);
		plot(x2, y2, 2);
		plot(x1, y2, 2);
		closepath();
		stroke();
		return;
	}

	// ####d rectfill(始点X，始点Y，終点X，終点Y) //
	public void rectfill1(float x1, float y1, float x2, float y2) {
		newpath();
		plot(x1, y1, 3);
		plot(x2, y1, 2);
		plot(x2, y2, 2);
		plot(x1, y2, 2);
		closepath();
		pw.println("fill");
		stroke();
		return;
	}

	// ####d circ(中心X，中心Y，半径，灰色，線幅，線種) //
	public void circ(float x1, float y1, float x2, float cl, float lw, int ls) {

		float xx1, yy1, rr1;

		xx1 = (((x1 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy1 = (((y1 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		// The radius is scaled with the x mapping only, so it stays a circle in cm even when the y
		// mapping differs.
		rr1 = (x2 / (xw2 - xw1)) * (xv2 - xv1) * xsize;

		linety(ls);
		linewidth(lw);
		setgray(cl);
		newpath();
		pw.printf("%8.3f%4s%8.3f%4s%9.5f%14s%n", xx1, " cm ", yy1, " cm ", rr1,
				" cm 0 360 arc ");
		if (cl != 0.0f) {
			pw.println("fill");
		}
		stroke();
		linety(1);
		linewidth(1.0f);
		setgray(0.0f);
		return;
	}

	public void circ1(float x1, float y1, float r1) {

		float xx1, yy1, rr1;

		xx1 = (((x1 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy1 = (((y1 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		rr1 = (r1 / (xw2 - xw1)) * (xv2 - xv1) * xsize;
		newpath();
		pw.printf("%8.3f%4s%8.3f%4s%9.5f%14s%n", xx1, " cm ", yy1, " cm ", rr1,
				" cm 0 360 arc ");
		stroke();
		return;
	}

	// ####d circfill(中心X，中心Y，半径) //
	public void circfill1(float x1, float y1, float r1) {

		float xx1, yy1, rr1;

		xx1 = (((x1 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy1 = (((y1 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		rr1 = (r1 / (xw2 - xw1)) * (xv2 - xv1) * xsize;
		newpath();
		pw.printf("%8.3f%4s%8.3f%4s%9.5f%14s%n", xx1, " cm ", yy1, " cm ", rr1,
				" cm 0 360 arc ");
		pw.println("fill");
		stroke();
		return;
	}

	// ####d ellipse(中心X，中心Y，X半径，Y半径，灰色，線幅，線種) //
	public void ellipse(float x1, float y1, float xx1, float yy1, float cl,
			float lw, int ls) {

		float x, y, dt;
		// About pi/10; 20 steps of it cover about one full turn from angle 0. The path is not
		// closed, so the last point lands only near the start.
		dt = 0.314156f;
		linety(ls);
		linewidth(lw);
		setgray(cl);
		newpath();
		x = x1 + xx1;
		y = y1;
		plot(x, y, 3);
		// Points are given in world units and mapped by plot, so the shape is an ellipse in world
		// space rather than in cm.
		for (int i = 0; i < 20; i++) {
			x = x1 + xx1 * (float) Math.cos((double) dt * (i + 1));
			y = y1 + yy1 * (float) Math.sin((double) dt * (i + 1));
			plot(x, y, 2);
		}
		stroke();
		linety(1);
		linewidth(1.0f);
		setgray(0.0f);
		return;
	}

	// ####d ellipse1(中心X，中心Y，X半径，Y半径) //
	public void ellipse1(float x1, float y1, float xx1, float yy1) {
		float x, y, dt;
		dt = 0.314156f;
		newpath();
		x = x1 + xx1;
		y = y1;
		plot(x, y, 3);
		for (int i = 0; i < 20; i++) {
			x = x1 + xx1 * (float) Math.cos((double) dt * (i + 1));
			y = y1 + yy1 * (float) Math.sin((double) dt * (i + 1));
			plot(x, y, 2);
		}
		stroke();
		return;
	}

	// ####d ellipsefill(中心X，中心Y，X半径，Y半径) //
	public void ellipsefill1(float x1, float y1, float xx1, float yy1) {

		float x, y, dt;
		dt = 0.314156f;
		newpath();
		x = x1 + xx1;
		y = y1;
		plot(x, y, 3);
		for (int i = 0; i < 20; i++) {
			x = x1 + xx1 * (float) Math.cos((double) dt * (i + 1));
			y = y1 + yy1 * (float) Math.sin((double) dt * (i + 1));
			plot(x, y, 2);
		}
		pw.println("fill");
		stroke();
		return;
	}

	// ####d arc(中心X，中心Y，半径，始点角，終点角，灰色，線幅，線種)
	public void arc(float x1, float y1, float r1, float kk1, float kk2,
			float cl, float lw, int ls) {

		float xx1, yy1, rr1;

		xx1 = (((x1 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy1 = (((y1 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		rr1 = (r1 / (xw2 - xw1)) * (xv2 - xv1) * xsize;

		linety(ls);
		linewidth(lw);
		setgray(cl);
		newpath();
		// The start and end angles go to PostScript unchanged, so they are in degrees and the arc
		// runs counterclockwise from kk1 to kk2.
		pw.printf("%8.3f%4s%8.3f%4s%9.5f%4s%8.3f%8.3f%4s%n", xx1, " cm ", yy1,
				" cm ", rr1, " cm ", kk1, kk2, " arc");
		stroke();
		linety(1);
		linewidth(1.0f);
		setgray(0.0f);
		return;
	}

	// ####d arc1 //
	public void arc1(float x1, float y1, float r1, float kk1, float kk2) {

		float xx1, yy1, rr1;

		xx1 = (((x1 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy1 = (((y1 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		rr1 = (r1 / (xw2 - xw1)) * (xv2 - xv1) * xsize;
		newpath();
		pw.printf("%8.3f%4s%8.3f%4s%9.5f%4s%8.3f%8.3f%4s%n", xx1, " cm ", yy1,
				" cm ", rr1, " cm ", kk1, kk2, " arc");
		stroke();
		return;
	}

	// ####d curv(始点，制御点1，制御点2，終点，灰色，線幅，線種) //
	public void curv(float x1, float y1, float x2, float y2, float x3,
			float y3, float x4, float y4, float cl, float lw, int ls) {

		float xx1, yy1, xx2, yy2, xx3, yy3, xx4, yy4;

		xx1 = (((x1 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy1 = (((y1 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		xx2 = (((x2 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy2 = (((y2 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		xx3 = (((x3 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy3 = (((y3 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		xx4 = (((x4 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy4 = (((y4 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		linety(ls);
		linewidth(lw);
		setgray(cl);
		newpath();
		pw.printf("%8.3f%4s%8.3f%10s%n", xx1, " cm ", yy1, " cm moveto");
		pw.printf("%8.3f%4s%8.3f%4s%8.3f%4s%8.3f%4s%8.3f%4s%8.3f%11s%n", xx2,
				" cm ", yy2, " cm ", xx3, " cm ", yy3, " cm ", xx4, " cm ",
				yy4, " cm curveto", xx1, " cm ", yy1, " cm moveto");
		stroke();
		linety(1);
		linewidth(1.0f);
		setgray(0.0f);
		return;
	}

	// ####d curv1 //
	public void curv1(float x1, float y1, float x2, float y2, float x3,
			float y3, float x4, float y4) {

		float xx1, yy1, xx2, yy2, xx3, yy3, xx4, yy4;

		xx1 = (((x1 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy1 = (((y1 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		xx2 = (((x2 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy2 = (((y2 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		xx3 = (((x3 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy3 = (((y3 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		xx4 = (((x4 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy4 = (((y4 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		newpath();
		pw.printf("%8.3f%4s%8.3f%10s%n", xx1, " cm ", yy1, " cm moveto");
		pw.printf("%8.3f%4s%8.3f%4s%8.3f%4s%8.3f%4s%8.3f%4s%8.3f%11s%n", xx2,
				" cm ", yy2, " cm ", xx3, " cm ", yy3, " cm ", xx4, " cm ",
				yy4, " cm curveto", xx1, " cm ", yy1, " cm moveto");
		stroke();
		return;
	}

	// ####d triangl(頂点X，頂点Y，辺長，角度，灰色，線幅，線種) //
	public void triangl(float x1, float y1, float r1, float a1, float cl,
			float lw, int ls) {

		float xx1, yy1, rr1, aa1, aa2;

		xx1 = (((x1 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy1 = (((y1 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		rr1 = (r1 / (xw2 - xw1)) * (xv2 - xv1) * xsize;
		// Degrees to radians; the second vertex is at angle a1 and the third at a1+60 degrees,
		// which gives an equilateral triangle with the apex at (x1,y1).
		aa1 = a1 * 3.14159f / 180.0f;
		aa2 = aa1 + (3.14159f / 3.0f);
		linety(ls);
		linewidth(lw);
		setgray(cl);
		newpath();
		// The side length is already in cm, so the vertices are written directly instead of going
		// through plot.
		pw.printf("%8.3f%4s%8.3f%10s%n", xx1, " cm ", yy1, " cm moveto");
		pw.printf("%8.3f%4s%8.3f%10s%n", xx1 + rr1 * (float) Math.cos(aa1),
				" cm ", yy1 + rr1 * (float) Math.sin(aa1), " cm lineto");
		pw.printf("%8.3f%4s%8.3f%10s%n", xx1 + rr1 * (float) Math.cos(aa2),
				" cm ", yy1 + rr1 * (float) Math.sin(aa2), " cm lineto");
		closepath();
		if (cl != 0.0f) {
			pw.println("fill");
		}
		stroke();
		linety(1);
		linewidth(1.0f);
		setgray(0.0f);
		return;
	}

	// ####d triangl1 //
	public void triangl1(float x1, float y1, float r1, float a1) {

		float xx1, yy1, rr1, aa1, aa2;

		xx1 = (((x1 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy1 = (((y1 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		rr1 = (r1 / (xw2 - xw1)) * (xv2 - xv1) * xsize;
		aa1 = a1 * 3.14159f / 180.0f;
		aa2 = aa1 + (3.14159f / 3.0f);
		newpath();
		pw.printf("%8.3f%4s%8.3f%10s%n", xx1, " cm ", yy1, " cm moveto");
		pw.printf("%8.3f%4s%8.3f%10s%n", xx1 + rr1 * (float) Math.cos(aa1),
				" cm ", yy1 + rr1 * (float) Math.sin(aa1), " cm lineto");
		pw.printf("%8.3f%4s%8.3f%10s%n", xx1 + rr1 * (float) Math.cos(aa2),
				" cm ", yy1 + rr1 * (float) Math.sin(aa2), " cm lineto");
		closepath();
		stroke();
		return;
	}

}
