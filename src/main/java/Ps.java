/*
 * Writes one PostScript drawing to a Shift_JIS text file. init opens the file, writes the header
 * and the cm unit procedure, defines the marker procedures through libra and stores a viewport and
 * a world window. plot is the central step: it maps a world point through that window and
 * viewport, scales it by the page size and writes a moveto or lineto in centimetres, and the
 * shape, mark, text and colour routines build their paths through it. A second mapping set by
 * kousi (offset xs, ys, scale scg, origin xmin, ymin) turns model coordinates into world
 * coordinates for the draw and hatch routines. kousi and maxx also set the value range xmmin0 to
 * xmmax0 that the colour bars and contour fills scale against. Contour fills either split
 * triangles through sankaku into the shared sxy array and fit a plane with renritu and gasjo, or
 * grid quadrilaterals with ten_h and blend the corner values bilinearly; corhan_c100_a fills the
 * default colour tables that the _a variants read, so it must run before them.
 */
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
	 * Assigned only in init, so every drawing method needs init to have run first; fin and close
	 * end its use.
	 */
	protected PrintWriter pw;

	/**
	 * Page size in cm (xsize, ysize), viewport corners in units of that size (xv1 to yv2) and
	 * world window corners (xw1 to yw2); plot maps a world value w to ((w - w1) / (w2 - w1) * (v2
	 * - v1) + v1) * size.
	 */
	private float xsize, ysize, xv1, yv1, xv2, yv2, xw1, yw1, xw2, yw2;

	/**
	 * Value range for the colour scales, xmmin0 the low end and xmmax0 the high end; some routines
	 * measure values from 0 up to xmmax0, others shift them by xmmin0 first.
	 */
	private float xmmax0, xmmin0;
	/**
	 * Model-to-world mapping for the draw and hatch routines: x becomes xs + (x - xmin) * scg and
	 * y becomes ys + (y - ymin) * scg, one scale for both axes, and plot then applies the
	 * world-to-page mapping on top.
	 */
	private float xs, ys, scg, xmin, ymin;

	/**
	 * Sub-triangle store written by sankaku: the first index is 1 for x and 2 for y, the second a
	 * triangle slot from 1 to 1024, the third a vertex from 1 to 3; index 0 on each axis is never
	 * written. 1024 slots hold 4 to the fifth power triangles, the most the subdivision depth mm1
	 * of draw3c and its variants can reach.
	 */
	private float[][][] sxy = new float[3][1025][4];

	/**
	 * Size of the default colour tables; corhan_c100_a writes indexes 1 to kos0 - 1, and the _a
	 * fill routines split the value range into kos0 - 1 = 100 bands.
	 */
	private int kos0 = 101;
	/**
	 * Default colour tables filled by corhan_c100_a and read by draw3c_a, draw4c_a, hatchw3c_a and
	 * hatchw4c_a; before that call every entry is 0, so those routines fill with black.
	 */
	private float[] rrgbd0 = new float[kos0];
	private float[] grgbd0 = new float[kos0];
	private float[] brgbd0 = new float[kos0];

	/**
	 * Sets the model-to-world mapping and the value range in one call. The argument order differs
	 * from maxx: here the maximum comes before the minimum, while maxx takes the minimum first.
	 */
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

	/**
	 * Resets only the value range and leaves the coordinate mapping from kousi in place; x1 is the
	 * minimum and x2 the maximum.
	 */
	public void maxx(float x1, float x2) {
		xmmin0 = x1;
		xmmax0 = x2;
	}

	// ###d PostScriptファイルを初期化
	public void init(String filen, float x1, float y1, float wxy0, float wxy1,
			float wxy2, float wxy3, float wxy4, float wxy5, float wxy6,
			float wxy7) {

		// wxy0 to wxy3 are the viewport corners (x1, y1, x2, y2) and wxy4 to wxy7 the world window
		// corners in the same order, as viewport and xyworld take them.
		try {
			FileOutputStream fos = new FileOutputStream(filen);

			// Text handed to the text routines is encoded as Shift_JIS; an unknown encoding name
			// surfaces as UnsupportedEncodingException, which the IOException branch below
			// catches.
			OutputStreamWriter out = new OutputStreamWriter(fos, "SJIS");

			pw = new PrintWriter(out);

			// The header line starts with %! so PostScript readers recognise the file; the cm
			// procedure multiplies by 28.34645669, the number of points in a centimetre, and every
			// coordinate written with a trailing cm passes through it.
			pw.println("%! model Create");
			pw.println("/cm {28.34645669 mul } def ");

			xsize = x1;
			ysize = y1;
			// Both axes take the page size passed as x1, so a viewport span of the same size maps
			// to the same length in cm along x and along y.
			ysize = xsize;

			// The marker procedures must exist before gmark or gmark2 write their names, so they
			// are defined right after the header.
			libra();

			// viewport and xyworld only store the corners; nothing is written, and a later call to
			// either changes the mapping for everything plotted afterwards.
			viewport(wxy0, wxy1, wxy2, wxy3);
			xyworld(wxy4, wxy5, wxy6, wxy7);

		} catch (FileNotFoundException e) {
			// On failure only a message is printed and pw keeps its earlier value, so the caller
			// gets no exception to react to.
			System.out.println("ファイルがありません");
		} catch (IOException e) {
			System.out.println("入出力エラーです");
		}
	}

	// ####d メモリ上にビューポート座標系をセット //
	public void viewport(float x1, float y1, float x2, float y2) {
		// Values are in units of the page size, because plot multiplies the mapped value by xsize
		// or ysize; 0 to 1 spans the full size.
		xv1 = x1;
		yv1 = y1;
		xv2 = x2;
		yv2 = y2;
		return;
	}

	// ####d メモリ上にワールド座標系をセット //
	public void xyworld(float x1, float y1, float x2, float y2) {
		// The corners must differ on each axis, since plot divides by xw2 - xw1 and yw2 - yw1.
		xw1 = x1;
		yw1 = y1;
		xw2 = x2;
		yw2 = y2;
		return;
	}

	// ####d ＰｓFileを閉じる //
	public void close() {
		// Closes without writing showpage, so the open page is only output if showpage or fin
		// wrote one before.
		pw.close();
		return;
	}

	// ####d ＰｓFileShortCut Picture End //
	public void fin() {
		// Ends the page and closes the file; nothing written after this reaches the output.
		pw.println("showpage");
		pw.close();
		return;
	}

	// ####d ＰｓFileShortCut OutPut //
	public void showpage() {
		// Ends the current page and keeps the file open, so later drawing goes onto a new page.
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
		// Each dash array gives alternating on and off lengths in points; any r outside 0 to 8
		// writes nothing and the dash already in effect stays.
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
		// The width is in points, because no cm follows it; w = 1 gives a line one point wide.
		pw.printf("%8.3f%13s%n", w, " setlinewidth");
		return;
	}

	// ####d 灰色設定(1.0から0.0まで) //
	public void setgray(float gg1) {
		// 0 is black and 1 white; it replaces any colour set by setrgb or color for later fills
		// and strokes.
		pw.printf("%8.3f%8s%n", gg1, " setgray");
		return;
	}

	// ####d 色設定(ＲＧＢ0から1) //
	public void setrgb(float rr, float gg, float bb) {
		// Each component runs from 0 to 1 and stays in effect for later fills and strokes until
		// setgray, setrgb or color changes it.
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
		// PostScript stroke and fill both clear the current path after painting, so a routine that
		// fills and then strokes draws no outline unless it plots the path again, as the colour
		// bars do.
		pw.println("stroke");
		return;
	}

	// ####d ＰｓFile rotate //
	public void rotate(int nd) {
		// Rotates the coordinate system by whole degrees, counterclockwise for positive nd; the
		// rotation stays until undone and applies to all output after it.
		pw.printf("%4d%7s%n", nd, " rotate");
		return;
	}

	// ####d ＰｓFile scale //
	public void scale(float sdx, float sdy) {
		// Scales user space, so later output, including cm lengths and line widths, grows by sdx
		// and sdy until undone.
		pw.printf("%8.3f%8.3f%6s%n", sdx, sdy, " scale");
		return;
	}

	// ####d ＰｓFile translate //
	public void translate(float tdx, float tdy) {

		float tx, ty;

		// The same world-to-page mapping as plot, so tdx and tdy are world coordinates and the new
		// origin lands where plot would put that point; later plot output is then offset by it,
		// because plot still writes page positions from the origin.
		tx = (((tdx - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		ty = (((tdy - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;

		pw.printf("%8.3f%4s%8.3f%13s%n", tx, " cm ", ty, " cm translate");
		return;
	}

	// ####d ＰｓFile クリップ開始(始点．終点　XY) //

	// CLIPON相当ルーチン
	// 以降描くものが所定の矩形領域内のみに
	// あらわれるようにする

	public void clipon(float cx1, float cy1, float cx2, float cy2) {
		// The corners are world coordinates mapped by plot; clip intersects with any clip already
		// in force, so repeated calls only narrow the region until clipoff.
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
		// For the single rectangle written here the even-odd rule covers the same area as clipon;
		// the two differ only for paths whose subpaths overlap.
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
		// initclip restores the whole page, dropping every clip set by clipon or eoclipon, not
		// only the last one.
		pw.println("initclip");
		return;
	}

	// ####d plot //
	// ワールド座標をビューポート経由でcm単位に変換し、c=3でmoveto、c=2でlinetoを出力
	public void plot(float xt, float yt, int c) {

		float xout, yout;

		// Worked example: window 0 to 10, viewport 0.1 to 0.9, xsize 20: xt = 5 gives ((5 - 0) /
		// 10 * 0.8 + 0.1) * 20 = 10, written as 10.000 cm.
		xout = (((xt - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yout = (((yt - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;

		// Any c other than 3 or 2 writes nothing, so the point is dropped without notice.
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

		// The style is written before the path, and afterwards linety(1), width 1 and black are
		// written, so the next drawing starts from that state rather than from these arguments.
		linety(ls);
		linewidth(lw);
		setgray(cl);
		plot(x1, y1, 3);
		plot(x2, y2, 2);
		stroke();
		linety(1);
		linewidth(1.0f);
		setgray(0.0f);
		return;
	}

	// ####d line MOVE(始点X，始点Y) LINE(終点X，終点Y) //
	public void line1(float x1, float y1, float x2, float y2) {

		// Uses the dash, width and colour already in effect and resets nothing.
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
		// newpath drops any path left from earlier calls, so only this rectangle is filled or
		// stroked.
		newpath();
		plot(x1, y1, 3);
		plot(xt1, y1, 2);
		plot(xt1, yt1, 2);
		plot(x1, yt1, 2);
		closepath();

		// cl is a gray level; a nonzero cl fills the rectangle, and since fill clears the path the
		// stroke after it has nothing to paint, so only cl = 0 gives a black outline.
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
		// Outline only, in whatever style is current.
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
		// Filled in the current colour; the stroke after fill finds an empty path.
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

		// The centre passes through the full world-to-page mapping, while the radius is scaled by
		// the x direction only, so the circle stays round when the y scale differs.
		xx1 = (((x1 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy1 = (((y1 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		// Example: window 0 to 10, viewport span 0.8, xsize 20: a radius of 1 becomes 1 / 10 * 0.8
		// * 20 = 1.6 cm.
		rr1 = (x2 / (xw2 - xw1)) * (xv2 - xv1) * xsize;

		linety(ls);
		linewidth(lw);
		setgray(cl);
		newpath();
		// After newpath there is no current point, so arc starts the path at angle 0 without a
		// connecting line and runs a full turn.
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

	/**
	 * Same geometry as circ, drawn in the current style without setting or resetting it.
	 */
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

		// Filled disc in the current colour, its radius scaled by the x direction as in circ.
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
		// dt is about a twentieth of a turn, so the 20 steps end at 20 * 0.314156 = 6.28312
		// radians, back next to the start point at angle 0.
		dt = 0.314156f;
		linety(ls);
		linewidth(lw);
		setgray(cl);
		newpath();
		// Points are world coordinates sent through plot, so xx1 and yy1 are world radii and each
		// axis is scaled separately, unlike the radius of circ.
		x = x1 + xx1;
		y = y1;
		plot(x, y, 3);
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
		// Same polygon as ellipse, in the current style.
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
		// fill closes the open polygon of 20 chords implicitly before painting it.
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

		// kk1 and kk2 are degrees counterclockwise from the x axis, and PostScript arc runs
		// counterclockwise from kk1 to kk2; the radius uses the x scale as in circ.
		xx1 = (((x1 - xw1) / (xw2 - xw1)) * (xv2 - xv1) + xv1) * xsize;
		yy1 = (((y1 - yw1) / (yw2 - yw1)) * (yv2 - yv1) + yv1) * ysize;
		rr1 = (r1 / (xw2 - xw1)) * (xv2 - xv1) * xsize;

		linety(ls);
		linewidth(lw);
		setgray(cl);
		newpath();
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

		// All four points go through the world-to-page mapping; point 1 starts the curve, points 2
		// and 3 are the Bezier control points and point 4 is its end.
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
		// r1 is a world length converted with the x scale only, like a circle radius.
		rr1 = (r1 / (xw2 - xw1)) * (xv2 - xv1) * xsize;
		// Both sides from the apex have length rr1 and are 60 degrees apart, so the triangle is
		// equilateral. Example a1 = 0, rr1 = 2: the other corners sit at (2, 0) and (1, 1.732)
		// from the apex.
		aa1 = a1 * 3.14159f / 180.0f;
		aa2 = aa1 + (3.14159f / 3.0f);
		linety(ls);
		linewidth(lw);
		setgray(cl);
		newpath();
		// The corners are already page centimetres, so they are written directly rather than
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

		// Same corners as triangl, drawn in the current style without resetting it.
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

/*
 * Writes PostScript drawing commands to a PrintWriter: spline and parabola
 * curves, arrows, text, font selection, squares and marks.
 */


  public void trianglfill1(float x1, float y1, float r1, float a1) {
    // Same corners as triangl1, filled in the current colour.
    float xx1, yy1, rr1, aa1, aa2;
    xx1 = (x1 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    yy1 = (y1 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    xx1 = xx1 * xsize;
    yy1 = yy1 * ysize;
    rr1 = r1 / (xw2 - xw1) * (xv2 - xv1) * xsize;
    // angle in radians, second corner 60 degrees further on
    aa1 = a1 * 3.14159F / 180.0F;
    aa2 = aa1 + (3.14159F / 3.0F);
    newpath();
    pw.printf("%8.3f%4s%8.3f%10s%n", xx1, " cm ", yy1, " cm moveto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx1 + rr1 * (float) Math.cos(aa1), " cm ", yy1 + rr1 * (float) Math.sin(aa1), " cm lineto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx1 + rr1 * (float) Math.cos(aa2), " cm ", yy1 + rr1 * (float) Math.sin(aa2), " cm lineto");
    closepath();
    pw.println("fill");
    stroke();
  }

  /**
   * Draws one span of the cubic Lagrange curve through the four points, which passes point 1 at u
   * = -1, point 2 at u = 0, point 3 at u = 1 and point 4 at u = 2. ipart picks the span: 0 draws
   * from point 2 to point 3, -1 from point 1 to point 2, 1 from point 3 to point 4. g, w and it
   * set gray, width and dash.
   */
  public void spline(float x1, float y1, float x2, float y2,
          float x3, float y3, float x4, float y4, int ipart, float g, float w, int it) {

    int ns;
    float u, x, y;
    // ns is the number of chords per span.
    ns = 10;
    linety(it);
    linewidth(w);
    setgray(g);
    newpath();
    u = ipart;
    // Check at u = 0: the first, third and fourth terms vanish and the second is (1)(-1)(-2) / 2 =
    // 1 times x2, so the span starts exactly on point 2.
    x = -u * (u - 1) * (u - 2) / 6 * x1 + (u + 1) * (u - 1) * (u - 2) / 2 * x2
            - (u + 1) * u * (u - 2) / 2 * x3 + (u + 1) * u * (u - 1) / 6 * x4;
    y = -u * (u - 1) * (u - 2) / 6 * y1 + (u + 1) * (u - 1) * (u - 2) / 2 * y2
            - (u + 1) * u * (u - 2) / 2 * y3 + (u + 1) * u * (u - 1) / 6 * y4;
    plot(x, y, 3);
    for (int i = 0; i < ns; i++) {
      // u runs from ipart + 0.1 to ipart + 1 in steps of 1 / ns; the cast keeps the division in
      // floating point.
      u = ipart + (float) (i + 1) / ns;
      x = -u * (u - 1) * (u - 2) / 6 * x1 + (u + 1) * (u - 1) * (u - 2) / 2 * x2
              - (u + 1) * u * (u - 2) / 2 * x3 + (u + 1) * u * (u - 1) / 6 * x4;
      y = -u * (u - 1) * (u - 2) / 6 * y1 + (u + 1) * (u - 1) * (u - 2) / 2 * y2
              - (u + 1) * u * (u - 2) / 2 * y3 + (u + 1) * u * (u - 1) / 6 * y4;
      plot(x, y, 2);
    }
    stroke();
    linety(1);
    linewidth(1);
    setgray(0);
  }

  /**
   * Same span as spline, drawn in the current style without setting or resetting it.
   */
  public void spline1(float x1, float y1, float x2, float y2,
          float x3, float y3, float x4, float y4, int ipart) {

    int ns;
    float u, x, y;
    ns = 10;
    newpath();
    u = ipart;

    x = -u * (u - 1) * (u - 2) / 6 * x1 + (u + 1) * (u - 1) * (u - 2) / 2 * x2
            - (u + 1) * u * (u - 2) / 2 * x3 + (u + 1) * u * (u - 1) / 6 * x4;
    y = -u * (u - 1) * (u - 2) / 6 * y1 + (u + 1) * (u - 1) * (u - 2) / 2 * y2
            - (u + 1) * u * (u - 2) / 2 * y3 + (u + 1) * u * (u - 1) / 6 * y4;
    plot(x, y, 3);
    for (int i = 0; i < ns; i++) {
      u = ipart + (float) (i + 1) / ns;
      x = -u * (u - 1) * (u - 2) / 6 * x1 + (u + 1) * (u - 1) * (u - 2) / 2 * x2
              - (u + 1) * u * (u - 2) / 2 * x3 + (u + 1) * u * (u - 1) / 6 * x4;
      y = -u * (u - 1) * (u - 2) / 6 * y1 + (u + 1) * (u - 1) * (u - 2) / 2 * y2
              - (u + 1) * u * (u - 2) / 2 * y3 + (u + 1) * u * (u - 1) / 6 * y4;
      plot(x, y, 2);
    }
    stroke();
  }

  /**
   * Draws the quadratic Lagrange curve through three points: point 1 at u = 0, point 2 at u = 1
   * and point 3 at u = 2, using 2 * ns = 40 chords over u from 0 to 2.
   */
  public void parabola(float x1, float y1, float x2, float y2,
          float x3, float y3, float g, float w, int it) {

    int ns;
    float u, x, y;

    u = 0;
    ns = 20;
    linety(it);
    linewidth(w);
    setgray(g);
    newpath();
    // At u = 0 only the first term remains, (-1)(-2) / 2 = 1 times x1; at u = 1 only the middle
    // term, -(1)(-1) = 1 times x2.
    x = (u - 1) * (u - 2) / 2 * x1 - u * (u - 2) * x2 + u * (u - 1) / 2 * x3;
    y = (u - 1) * (u - 2) / 2 * y1 - u * (u - 2) * y2 + u * (u - 1) / 2 * y3;

    plot(x, y, 3);
    // i runs up to 2 * ns, so u = i / ns reaches 2 and the curve ends exactly on point 3.
    for (int i = 1; i < 2 * ns + 1; i++) {

      u = (float) i / ns;
      x = (u - 1) * (u - 2) / 2 * x1 - u * (u - 2) * x2 + u * (u - 1) / 2 * x3;
      y = (u - 1) * (u - 2) / 2 * y1 - u * (u - 2) * y2 + u * (u - 1) / 2 * y3;

      plot(x, y, 2);
    }
    stroke();
    linety(1);
    linewidth(1);
    setgray(0);
  }

  /**
   * Same curve as parabola, in the current style.
   */
  public void parabola1(float x1, float y1, float x2, float y2,
          float x3, float y3) {

    int ns;
    float u, x, y;

    u = 0;
    ns = 20;
    newpath();
    x = (u - 1) * (u - 2) / 2 * x1 - u * (u - 2) * x2 + u * (u - 1) / 2 * x3;
    y = (u - 1) * (u - 2) / 2 * y1 - u * (u - 2) * y2 + u * (u - 1) / 2 * y3;
    plot(x, y, 3);
    for (int i = 1; i < 2 * ns + 1; i++) {

      u = (float) i / ns;
      x = (u - 1) * (u - 2) / 2 * x1 - u * (u - 2) * x2 + u * (u - 1) / 2 * x3;
      y = (u - 1) * (u - 2) / 2 * y1 - u * (u - 2) * y2 + u * (u - 1) / 2 * y3;
      plot(x, y, 2);
    }
    stroke();
  }

  public void arrow(float x1, float y1, float x2, float y2,
          float d, float g, float w) {

    float alpha, x3, x4, y3, y4, s;
    s = (float) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
    alpha = 2.2f;
    // The unit direction is (x2 - x1, y2 - y1) / s; each head point lies alpha * d = 2.2 d back
    // from the tip along the shaft and d to one side. Example (0, 0) to (10, 0), d = 1: head
    // points (7.8, 1) and (7.8, -1), all in world units.
    x3 = x2 - (x2 - x1) / s * d * alpha - (y2 - y1) / s * d;
    y3 = y2 - (y2 - y1) / s * d * alpha + (x2 - x1) / s * d;
    x4 = x2 - (x2 - x1) / s * d * alpha + (y2 - y1) / s * d;
    y4 = y2 - (y2 - y1) / s * d * alpha - (x2 - x1) / s * d;
    // Only width and gray are set, so the dash in effect is used; afterwards linety(1), width 1
    // and black are written.
    linewidth(w);
    setgray(g);
    // As in arrow1, a zero length would give NaN head points, so below 1e-6 nothing is drawn.
    if (s > 1.e-6) {
    // Each head line begins with its own moveto back at the tip, so shaft and both head lines form
    // one path for a single stroke.
    plot(x1, y1, 3);
    plot(x2, y2, 2);
    plot(x2, y2, 3);
    plot(x3, y3, 2);
    plot(x2, y2, 3);
    plot(x4, y4, 2);
    }
    stroke();
    linety(1);
    linewidth(1);
    setgray(0);
  }

  /**
   * Same geometry as arrow, but no stroke is written: the lines stay in the current path until a
   * later stroke or fill paints or clears them.
   */
  public void arrow1(float x1, float y1, float x2, float y2, float d) {

    float alpha, x3, x4, y3, y4, s;
    s = (float) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
    alpha = 2.2f;
    x3 = x2 - (x2 - x1) / s * d * alpha - (y2 - y1) / s * d;
    y3 = y2 - (y2 - y1) / s * d * alpha + (x2 - x1) / s * d;
    x4 = x2 - (x2 - x1) / s * d * alpha + (y2 - y1) / s * d;
    y4 = y2 - (y2 - y1) / s * d * alpha - (x2 - x1) / s * d;
    if (s > 1.e-6) {
      plot(x1, y1, 3);

      plot(x2, y2, 2);
      plot(x2, y2, 3);
      plot(x3, y3, 2);
      plot(x2, y2, 3);
      plot(x4, y4, 2);
    }
  }

  /**
   * a is put between parentheses exactly as given, so parentheses and backslashes inside it act as
   * PostScript string syntax; the current font from setchar or setcompo is used.
   */
  public void text(float x, float y, String a) {
    plot(x, y, 3);
    pw.printf("%s%s%s%n", "(", a, ") show");
  }

  /**
   * PostScript keeps the current point fixed on the page across rotate, so the text starts at (x,
   * y) and runs at r degrees; rotating back by -r restores the frame and the stroke clears the
   * leftover path.
   */
  public void textr(float x, float y, float r, String a) {
    plot(x, y, 3);
    pw.printf("%8.3f%s%n", r, " rotate");
    pw.printf("%s%s%s%n", "(", a, ") show");
    pw.printf("%8.3f%s%n", -r, " rotate");
    stroke();
  }

  public void setchar(int ichar, float aip) {
    // ichar selects the font (1-13 Latin fonts, 21/22 Japanese fonts), aip its size
    if (ichar == 1) {
      pw.println("/Times-Roman findfont");
    } else if (ichar == 2) {
      pw.println("/Times-Bold findfont");
    } else if (ichar == 3) {
      pw.println("/Times-Italic findfont");
    } else if (ichar == 4) {
      pw.println("/Times-BoldItalic findfont");
    } else if (ichar == 5) {
      pw.println("/Helvetica findfont");
    } else if (ichar == 6) {
      pw.println("/Helvetica-Bold findfont");
    } else if (ichar == 7) {
      pw.println("/Helvetica-Oblique findfont");
    } else if (ichar == 8) {
      pw.println("/Helvetica-BoldOblique findfont");
    } else if (ichar == 9) {
      pw.println("/Courier findfont");
    } else if (ichar == 10) {
      pw.println("/Courier-Bold findfont");
    } else if (ichar == 11) {
      pw.println("/Courier-Oblique findfont");
    } else if (ichar == 12) {
      pw.println("/Courier-BoldOblique findfont");
    } else if (ichar == 13) {
      pw.println("/Symbol findfont");
    } else if (ichar == 21) {
      pw.println("/Ryumin-Light-H findfont");
    } else if (ichar == 22) {
      pw.println("/GothicBBB-Medium-H findfont");
    }
    // aip is the font size in points. Only the listed ichar values push a font, so callers must
    // pass one of them; for any other value the scalefont line has no font to act on.
    pw.printf("%8.3f%s%n", aip, " scalefont setfont");
  }

  /**
   * Fills the current path in the current colour, closing open subpaths implicitly, and clears the
   * path.
   */
  public void fill() {
    pw.println("fill");
  }

  /**
   * Unlike translate, x and y are taken as page centimetres directly, without the world mapping.
   */
  public void translate2(float x, float y) {
    pw.printf("%8.3f%4s%8.3f%13s%n", x, " cm ", y, " cm translate");
  }

  public void square(float x0, float y0, float r1) {
    // rr1 is the side along x: r1 converted with the x scale and divided by 5. With equal x and y
    // scales, rry below comes out equal to rr1.
    float rr1 = r1 / (xw2 - xw1) * (xv2 - xv1) * xsize / 5;
    // The same length on the page in y window units, so the mark stays square.
    float rry = rr1 * (xv2 - xv1) * xsize / (xw2 - xw1) * (yw2 - yw1) / ((yv2 - yv1) * ysize);
    // The corners run counterclockwise, starting at (x0 - rr1/2, y0 - rry/2).
    float x1 = x0 - rr1 / 2;
    float y1 = y0 - rry / 2;
    float x2 = x1 + rr1;
    float y2 = y1;
    float x3 = x2;
    float y3 = y2 + rry;
    float x4 = x1;
    float y4 = y3;
    // Each corner is mapped as plot does and written directly; no newpath comes first, so a path
    // left open by an earlier call is stroked too.
    float xx1 = (x1 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy1 = (y1 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx2 = (x2 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy2 = (y2 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx3 = (x3 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy3 = (y3 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx4 = (x4 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy4 = (y4 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    xx1 = xx1 * xsize;
    yy1 = yy1 * ysize;
    xx2 = xx2 * xsize;
    yy2 = yy2 * ysize;
    xx3 = xx3 * xsize;
    yy3 = yy3 * ysize;
    xx4 = xx4 * xsize;
    yy4 = yy4 * ysize;
    pw.printf("%8.3f%4s%8.3f%10s%n", xx1, " cm ", yy1, " cm moveto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx2, " cm ", yy2, " cm lineto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx3, " cm ", yy3, " cm lineto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx4, " cm ", yy4, " cm lineto");
    closepath();
    stroke();
  }

  /**
   * Same square as square, filled in the current colour.
   */
  public void squarefill(float x0, float y0, float r1) {
    float rr1 = r1 / (xw2 - xw1) * (xv2 - xv1) * xsize / 5;
    // The same length on the page in y window units, so the mark stays square.
    float rry = rr1 * (xv2 - xv1) * xsize / (xw2 - xw1) * (yw2 - yw1) / ((yv2 - yv1) * ysize);
    float x1 = x0 - rr1 / 2;
    float y1 = y0 - rry / 2;
    float x2 = x1 + rr1;
    float y2 = y1;
    float x3 = x2;
    float y3 = y2 + rry;
    float x4 = x1;
    float y4 = y3;
    float xx1 = (x1 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy1 = (y1 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx2 = (x2 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy2 = (y2 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx3 = (x3 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy3 = (y3 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx4 = (x4 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy4 = (y4 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    xx1 = xx1 * xsize;
    yy1 = yy1 * ysize;
    xx2 = xx2 * xsize;
    yy2 = yy2 * ysize;
    xx3 = xx3 * xsize;
    yy3 = yy3 * ysize;
    xx4 = xx4 * xsize;
    yy4 = yy4 * ysize;
    pw.printf("%8.3f%4s%8.3f%10s%n", xx1, " cm ", yy1, " cm moveto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx2, " cm ", yy2, " cm lineto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx3, " cm ", yy3, " cm lineto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx4, " cm ", yy4, " cm lineto");
    closepath();
    fill();
    stroke();
  }

  /**
   * Moves the current point by x1, y1 centimetres from where it is, so a current point must
   * already exist, for example from plot or text.
   */
  public void rmov(float x1, float y1) {
    pw.printf("%8.3f%4s%8.3f%s%n", x1, " cm ", y1, " cm rmoveto");
  }

  /**
   * Shows a at the current point; since show advances the current point, repeated calls continue
   * the same line of text.
   */
  public void textap(String a) {
    pw.printf("%s%s%s%n", "(", a, ") show");
  }

  /**
   * Same output as text.
   */
  public void textas(float x, float y, String a) {
    plot(x, y, 3);
    pw.printf("%s%s%s%n", "(", a, ") show");
  }

  public void setcompo(int ic1, int ic2, float aip) {
    // Builds a composite font: ic1 selects the Latin font (1-13),
    // ic2 the Japanese font (21 Ryumin, 22 Gothic), aip the size
    float aip1 = 1;
    // Builds a composite font of FontType 0 whose FDepVector holds the chosen Latin font first and
    // the Japanese font second; FMapType 3 and Encoding [0 1] tell PostScript how bytes of the
    // shown text choose between them.
    pw.println("12 dict begin");
    if (ic2 == 22) {
      pw.println("/FontName/Gothic-Prop-H def");
    } else {
      pw.println("/FontName/Ryumin-Prop-H def");
    }
    pw.println("/FontType 0 def");
    pw.println("/WMode 0 def");
    pw.println("/FMapType 3 def");
    pw.println("/FontMatrix matrix def");
    pw.println("/Encoding[0 1]def");
    pw.println("/FDepVector");
    if (ic1 == 1) {
      pw.printf("%s%n", "[/Times-Roman findfont");
    } else if (ic1 == 2) {
      pw.printf("%s%n", "[/Times-Bold findfont");
    } else if (ic1 == 3) {
      pw.printf("%s%n", "[/Times-Italic findfont");
    } else if (ic1 == 4) {
      pw.printf("%s%n", "[/Times-BoldItalic findfont");
    } else if (ic1 == 5) {
      pw.printf("%s%n", "[/Helvetica findfont");
    } else if (ic1 == 6) {
      pw.printf("%s%n", "[/Helvetica-Bold findfont");
    } else if (ic1 == 7) {
      pw.printf("%s%n", "[/Helvetica-Oblique findfont");
    } else if (ic1 == 8) {
      pw.printf("%s%n", "[/Helvetica-BoldOblique findfont");
    } else if (ic1 == 9) {
      pw.printf("%s%n", "[/Courier findfont");
    } else if (ic1 == 10) {
      pw.printf("%s%n", "[/Courier-Bold findfont");
    } else if (ic1 == 11) {
      pw.printf("%s%n", "[/Courier-Oblique findfont");
    } else if (ic1 == 12) {
      pw.printf("%s%n", "[/Courier-BoldOblique findfont");
    } else if (ic1 == 13) {
      pw.printf("%s%n", "[/Symbol findfont");
    }
    // The Latin font enters the composite at size aip1 = 1, like the Japanese font under its
    // identity matrix; the final scalefont then sizes the whole composite to aip.
    pw.printf("%8.3f%s%n", aip1, " scalefont");
    if (ic2 == 21) {
      pw.println("/Ryumin-Light-H findfont [1 0 0 1 0 0] makefont");
    } else if (ic2 == 22) {
      pw.println("/GothicBBB-Medium-H findfont [1 0 0 1 0 0] makefont");
    }
    // definefont registers the dictionary under FontName, and the findfont below fetches it again
    // by the same name, chosen from ic2 in the same way.
    pw.println("]def");
    pw.println(" FontName currentdict");
    pw.println("end");
    pw.println("definefont pop");
    if (ic2 == 22) {
      pw.printf("%s%n", "/Gothic-Prop-H findfont");
    } else {
      pw.printf("%s%n", "/Ryumin-Prop-H findfont");
    }
    pw.printf("%8.3f%s%n", aip, " scalefont setfont");
  }

  public void gmark(float x, float y, float r1, int markty) {
        // PostScript procedure names of the marks, indexed by markty
        String[] marka = {"        ", "circle  ", "box     ", "tran    ", "gtran   ",
            "diam    ", "circlef ", "boxf    ", "tranf   ", "gtranf  ",
            "diamf   ", "star    ", "starf   ", "plus    ", "xplus   ",
            "c-minus ", "c-plus  ", "        "
        };
        float x1, y1, rr1;
        x1 = (x - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
        y1 = (y - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
        x1 = x1 * xsize;
        y1 = y1 * ysize;
        // size in points (cm to points, doubled)
        rr1 = r1 * 28.346457f * 2;
        // The circle procedures take x, y and a radius from the stack and draw their own arc, so
        // they get the centre in cm and r1 in cm as radius, not the doubled size used by the other
        // marks.
        if (markty == 1 || markty == 6) {
            pw.println("newpath");
            pw.println("gsave");
            pw.printf("%8.3f%4s%8.3f%4s%8.3f%4s%n", x1, " cm ", y1, " cm", r1, " cm");
            pw.println(marka[markty]);
            pw.println("stroke");
            pw.println("grestore");
        } else {
            pw.println("newpath");
            // The other marks start at the point and are drawn inside gsave under scale rr1, so a
            // shape of unit size becomes rr1 points across. Example r1 = 0.1: rr1 = 5.67 points,
            // and a box spans 0.2 cm.
            plot(x, y, 3);
            pw.println("gsave");
            pw.printf("%8.3f%8.3f%6s%n", rr1, rr1, " scale");
            pw.println(marka[markty]);
            pw.println("stroke");
            // The stroke runs inside the scaled frame, so the outline is rr1 times the current
            // line width; grestore then drops the scale so later output is not affected.
            pw.println("grestore");
        }
    }

//     Subroutines for Outputing in PostScript


public void    gmark2(float x,float y,float r1,int al,int markty)
/*
//  MARK  --- output a marker
//       X,Y   : world coordinate of the center of the marker
//       R1    : size of the marker (cm)
//       AL    : angle of the marker from x-axis (degree)
//       MARKTY: index of the marker name defined by libra()
*/
{
  // Same marks as gmark; markty must lie from 0 to 17, and entries 0 and 17 hold blank names.
  String marka[]={"        ","circle  ","box     ","tran    ",
		"gtran   ","diam    ","circlef ","boxf    ","tranf   ",
		"gtranf  ","diamf   ","star    ","starf   ","plus    ",
		"xplus   ","c-minus ","c-plus  ","        "	};
  float x1,y1,rr1;

  x1=((x-xw1)/(xw2-xw1)*(xv2-xv1)+xv1)*xsize;
  y1=((y-yw1)/(yw2-yw1)*(yv2-yv1)+yv1)*ysize;
  rr1=r1*28.346457f*2;   // cm to points, doubled
  if(markty==1 || markty==6)
    {
        pw.println("newpath");
        pw.println("gsave");
        pw.printf("%8.3f%4s%8.3f%4s%8.3f%4s%n",x1," cm ",y1," cm",r1," cm");
        pw.println(marka[markty]);
        pw.println("stroke");
        pw.println("grestore");
    }
  else
    {
      pw.println("newpath");
      plot(x,y,3);
      // The rotation by al degrees comes after the moveto and outside gsave, so the mark turns
      // about its own centre and the rotation is undone explicitly by -al after grestore.
      pw.printf("%4d%7s%n",al," rotate");
      pw.println("gsave");
      pw.printf("%8.3f%8.3f%6s%n",rr1,rr1," scale");
      pw.println(marka[markty]);
      pw.println("stroke");
      pw.println("grestore");
      pw.printf("%4d%7s%n",-al," rotate");
      // grestore brings back the path saved with gsave, which holds the moveto, so newpath and
      // stroke clear it before the next drawing.
      pw.println("newpath");
        pw.println("stroke");
    }
}
public void libra( )// defines the PostScript marker procedures
{
    // Each shape procedure is centred on the current point and about one unit across, built from
    // rmoveto and rlineto so gmark can place it by moving first and size it with scale; the filled
    // variants end with fill.
    pw.println("/diamf ");
    pw.println("{ 0   -0.5 rmoveto ");
    pw.println("  0.5  0.5 rlineto ");
    pw.println(" -0.5  0.5 rlineto ");
    pw.println(" -0.5 -0.5 rlineto ");
    pw.println("  0.5 -0.5 rlineto ");
    pw.println("  closepath   ");
    pw.println("  fill     ");
    pw.println("  } def     ");
//diam
    pw.println("/diam ");
    pw.println("{ 0   -0.5 rmoveto ");
    pw.println("  0.5  0.5 rlineto ");
    pw.println(" -0.5  0.5 rlineto ");
    pw.println(" -0.5 -0.5 rlineto ");
    pw.println("  0.5 -0.5 rlineto ");
    pw.println("  closepath   ");
    pw.println("  } def     ");
//boxf
    pw.println("/boxf ");
    pw.println("{-0.5 -0.5 rmoveto ");
    pw.println("  0    1   rlineto ");
    pw.println("  1    0   rlineto ");
    pw.println("  0   -1   rlineto ");
    pw.println(" -1    0   rlineto ");
    pw.println("  closepath   ");
    pw.println("  fill     ");
    pw.println("  } def     ");
//box
    pw.println("/box ");
    pw.println("{-0.5 -0.5 rmoveto ");
    pw.println("  0    1   rlineto ");
    pw.println("  1    0   rlineto ");
    pw.println("  0   -1   rlineto ");
    pw.println(" -1    0   rlineto ");
    pw.println("  closepath   ");
    pw.println("  } def     ");
//circle
    pw.println("/circle ");
    // circle and circlef instead expect x, y and a radius on the stack and add their own arc,
    // which is why gmark treats markty 1 and 6 apart.
    pw.println("{ 0 360 arc stroke } def  ");
//circlef
    pw.println("/circlef   ");
    pw.println("{ 0 360 arc fill stroke } def ");
//cross
    pw.println("/plus    ");
    pw.println("{ 0.0 -0.5 rmoveto ");
    pw.println("  0    1   rlineto ");
    pw.println(" -0.5 -0.5 rmoveto ");
    pw.println("  1    0   rlineto ");
    pw.println("  } def  ");
//diagoanal cross
    pw.println("/xplus   ");
    // 0.353 is 0.5 times the sine of 45 degrees, so the diagonal arms have the same half-length
    // 0.5 as plus, turned by 45 degrees.
    pw.println("{ 0.353 -0.353 rmoveto ");
    pw.println(" -0.706  0.706 rlineto ");
    pw.println("  0     -0.706 rmoveto ");
    pw.println("  0.706  0.706 rlineto ");
    pw.println("  } def  ");
//star
       pw.println("/star ");
       // The star starts at its top point, 0.5 above the centre, and walks nine edges; closepath
       // adds the tenth back to the top.
       pw.println("{ 0      0.5   rmoveto ");
       pw.println("  0.105 -0.35  rlineto ");
       pw.println("  0.36   0.0   rlineto ");
       pw.println(" -0.3   -0.21  rlineto ");
       pw.println("  0.1   -0.35  rlineto ");
       pw.println(" -0.27   0.205 rlineto ");
       pw.println(" -0.27 -0.205  rlineto ");
       pw.println("  0.1   0.35   rlineto ");
       pw.println(" -0.3   0.21   rlineto ");
       pw.println("  0.36   0.0   rlineto ");
       pw.println("  closepath  ");
       pw.println("  }  def ");
       pw.println("/starf");
       pw.println("{ 0      0.5   rmoveto ");
       pw.println("  0.105 -0.35  rlineto ");
       pw.println("  0.36   0.0   rlineto ");
       pw.println(" -0.3   -0.21  rlineto ");
       pw.println("  0.1   -0.35  rlineto ");
       pw.println(" -0.27   0.205 rlineto ");
       pw.println(" -0.27 -0.205  rlineto ");
       pw.println("  0.1   0.35   rlineto ");
       pw.println(" -0.3   0.21   rlineto ");
       pw.println("  0.36   0.0   rlineto ");
       pw.println("  closepath  ");
       pw.println("  fill     ");
       pw.println("  }  def ");
//triangle-solid
       pw.println("/tranf    ");
       // The three corners lie 0.5 from the centre, at (0.433, -0.25), (0, 0.5) and (-0.433,
       // -0.25), an equilateral triangle pointing up.
       pw.println("{ 0.433 -0.25 rmoveto ");
       pw.println(" -0.433  0.75 rlineto ");
       pw.println(" -0.433 -0.75 rlineto ");
       pw.println("  0.866  0.0  rlineto ");
       pw.println("  closepath ");
       pw.println("  fill  ");
       pw.println("  }  def  ");
//triangle
       pw.println("/tran     ");
       pw.println("{ 0.433 -0.25 rmoveto ");
       pw.println(" -0.433  0.75 rlineto ");
       pw.println(" -0.433 -0.75 rlineto ");
       pw.println("  0.866  0.0  rlineto ");
       pw.println("  closepath ");
       pw.println("  }  def  ");
//inverted triangle-solid
       pw.println("/gtranf    ");
       // The same triangle turned upside down: corners at (-0.433, 0.25), (0, -0.5) and (0.433,
       // 0.25).
       pw.println("{-0.433  0.25 rmoveto ");
       pw.println("  0.433 -0.75 rlineto ");
       pw.println("  0.433  0.75 rlineto ");
       pw.println(" -0.866  0.0  rlineto ");
       pw.println("  closepath ");
       pw.println("  fill  ");
       pw.println("  }  def  ");
//inverted triangle
       pw.println("/gtran     ");
       pw.println("{-0.433  0.25 rmoveto ");
       pw.println("  0.433 -0.75 rlineto ");
       pw.println("  0.433  0.75 rlineto ");
       pw.println(" -0.866  0.0  rlineto ");
       pw.println("  closepath ");
       pw.println("  }  def  ");
//c-minus
       pw.println("/c-minus    ");
       // Starts at (0.5, 0), runs to (-0.5, 0), then to (0, -1): a triangle hanging below the
       // centre line.
       pw.println("{ 0.500  0.00 rmoveto ");
       pw.println(" -1.000  0.00 rlineto ");
       pw.println("  0.500 -1.00 rlineto ");
       pw.println("  0.500  1.00 rlineto ");
       pw.println("  closepath ");
       pw.println("  }  def  ");
//c-plus
       pw.println("/c-plus    ");
       // The mirror of c-minus: a triangle standing on the centre line, its tip at (0, 1).
       pw.println("{-0.500  0.00 rmoveto ");
       pw.println("  1.000  0.00 rlineto ");
       pw.println(" -0.500  1.00 rlineto ");
       pw.println(" -0.500 -1.00 rlineto ");
       pw.println("  closepath ");
       pw.println("  }  def  ");
       // A comment line in the output marking the end of the procedure block.
       pw.println("%%% PS-Library define end %%%");
}
public void   color(  int ic)
{
//  Color: sets the current color from the color table entry IC
float   rrgb[]={0f, 1f, 0f, 0f, 0f, 1f, 0.4f, 1f, 1f, 0.55f, 0.5f, 1f, 0.55f,
        0.4f, 0.2f, 0.5f, 1f, 0f, 0.5f};
float   grgb[]={0f, 0f, 1f, 0f, 0.8f, 0.95f, 0f, 1f, 0.4f, 0f, 0.5f, 0f, 0f,
        0f, 0f, 1f, 0.87f, 0f, 0.55f};
float   brgb[]={0f, 0f, 0.2f, 1f, 1f, 0f, 0.8f, 1f, 0f, 0f, 0.5f, 1f, 0f, 0.4f,
        0.4f, 0f, 0.68f, 0.2f, 0.28f};

       float r,g,b;
       // ic indexes all three tables directly, so it must lie from 0 to 18; entry 0 is black.
       r=rrgb[ic];  g=grgb[ic];  b=brgb[ic];

    pw.printf("%8.3f%8.3f%8.3f%12s%n",r,g,b," setrgbcolor");
}
public float[]  renritu(  int     m,float[][] d)
  {/*
//   solves the linear system of order m given as augmented matrix d[m][m+1]
*/
    float   a[][] = new float[11][12];
    float   b[][] = new float[11][12];
    float   con[] = new float[11];
    float   c[] = new float[11];
    int     i, j, k, l;

      // gasjo works 1-based, so row i and column l of d land at a[i + 1][l + 1], and column m + 1
      // of a holds the right-hand side.
      for (i=0;i<m;i++)
        for (l=0;l<(m+1);l++)
            a[i+1][l+1]=d[i][l];      // 1-based copy
/*
//      Call for inverse matrix  
*/
       con=gasjo(a,m);
       for (i=1;i<(m+1);i++)
           for (j=1;j<(m+1);j++)
           { c[j]= 0;
             for (k=1;k<(m+1);k++)
             {
               b[k][j]=0;
               c[j]=c[j]+a[i][k]*b[k][j];
             }
           }
       // con[0] to con[m - 1] hold the solution. Example from draw3c: rows (1, 0, 0, 0), (1, 1, 0,
       // 1) and (1, 0, 1, 1) give con = (0, 1, 1), the plane w = x + y.
       return con;
  }
public float[]  gasjo(float[][] a,int n)
/*
//  input dimension a[11][12],size n
//   gauss jordan method 
*/
  {float   cow[] = new float[11];
  int[][] in = new int[11][3];
    int[]   ip = new int[11] ;
  int  k,li;

/* 
//  This program is to obtain an inverse 1 to 10 rank matrix.
*/
  int   ir=0, ic=0;
    float ttx;
  int     i,j,l;
  float   det,t,pi,tmax=0;

  int   n1=n+1;
    int     jr,jc;
    
    det=1;
    // ip marks columns already used as pivots: -1 free, 1 used.
    for (j=1;j<n+1;j++) ip[j]=-1;
    // Full pivoting: each pass picks the largest magnitude among rows and columns not yet pivoted;
    // on ties the later element wins because the test is <=.
    for (i=1;i<n+1;i++)
      {
          t=0;
          for (j=1;j<n+1;j++)
            {
                if(ip[j]!=1)
                  for (k=1;k<n+1;k++)
                    if(ip[k]!=1)
                    {
                        ttx=Math.abs(a[j][k]);
                        if (t<=ttx)
                          {ir=j;ic=k;t=ttx; }
                    };
            }
          // tmax, the largest magnitude found on the first pass, is the yardstick for the
          // singularity test below.
          if(i==1) tmax=t;
         ip[ic]=1;
         // The pivot row is swapped into row ic so the pivot sits on the diagonal, and det changes
         // sign for each swap.
         if(ir!=ic)
            {
                det=-det;
                for (l=1;l<n1+1;l++)
                    {
                        t=a[ir][l]; a[ir][l]=a[ic][l];
                      a[ic][l]=t;
                  }
                
            }
         in[i][1-1]=ir;  in[i][2-1]=ic;
         pi=a[ic][ic];
         det=det*pi;
         // A pivot smaller than a millionth of tmax counts as singular: a message is printed and
         // elimination stops, returning whatever column n + 1 holds at that point.
         if( Math.abs(pi)/tmax<1e-6 )
            {System.out.println("*** MATRIX A IS SINGULAR ***");
             break;
            }
         a[ic][ic]=0;
         // The pivot row, right-hand side included, is divided by the pivot.
         for (l=1;l<n1+1;l++) a[ic][l]=a[ic][l]/pi;
         //row reduction
         for (li=1;li<n+1;li++)
             if(li!=ic)
               {
                   // Every other row loses t times the pivot row, which clears column ic there and
                   // carries the same step into the right-hand side.
                   t=a[li][ic];
                   a[li][ic]=0;
                   for (l=1;l<n1+1;l++) a[li][l]=a[li][l]-a[ic][l]*t;
               }
      }
   // undo the column interchanges
   for (i=1;i<n+1;i++)
      {
          // Replayed from the last pass to the first, swapping columns jr and jc of the matrix
          // part only; column n + 1 is not touched.
          l=n-i+1;
            if(in[l][1-1]!=in[l][2-1])
           {
               jr=in[l][1-1]; jc=in[l][2-1];
               for (k=1;k<n+1;k++)
                 {
                     t=a[k][jr];
                     a[k][jr]=a[k][jc];
                     a[k][jc]=t;
                 }
           }
        }
   // Column n + 1 now holds the solution, copied into a 0-based array of 11 entries.
   for (i=1;i<n+1;i++)  cow[i-1]=a[i][n1];
      return cow;
  }

/**
 * Draws a bar of kos cells, cell ix filled with table entry ix, so the tables need indexes 1 to
 * kos; entry 0 is never read. The bar runs hb to the right of (x1, y1) and ha down, in world units
 * through plot.
 */
public void corhan_c20y(int kos,float[] rrgbd,float[] grgbd,
	float[] brgbd,float x1,float y1,float ha,float hb)  //color bar from the given colors
{
  float   r,g,b,xo1,xo2,yo1,yo2;
  int     nx,ix;

	r=0.f;
	g=0.f;
	b=0.f;
    nx=kos;
    // dx is the width of one cell; hb = 10 and kos = 20 give cells 0.5 wide.
    float dx=(hb)/nx;
	for (ix=1;ix<(nx+1);ix++)
	{
	    xo1=x1+(ix-1)*dx;
	    xo2=x1+(ix)*dx;
	    yo1=y1;
	    yo2=y1-ha;
	    r=rrgbd[ix];
	    g=grgbd[ix];
	    b=brgbd[ix];
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    setrgb(r,g,b);
	    fill();
	    stroke(); 

	    // fill and stroke cleared the path, so the cell is plotted again for its black outline.
	    setrgb(0f,0f,0f);
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    stroke();
	}
}

/**
 * Draws a 20-cell bar coloured by the five-step scale over the range measured from 0: black to
 * blue, blue to cyan, cyan to green, green to yellow and yellow to red, each step one fifth of the
 * range.
 */
public void corhan_c20(float x1,float y1,float ha,float hb)  //color bar, 20 steps
{
  float   w1,w2,wad,zxy,w12,r,g,b,xo1,xo2,yo1,yo2;
  int     nx,ix;
  	w1=xmmax0;
	w2=xmmin0;
    nx=20;
    float dx=(hb)/nx;
      // zxy is one fifth of the range, the width of each colour step.
      zxy=0.2f*(w1-w2);
	w12=w1-w2;
	r=0.f;
	g=0.f;
	b=0.f;
	for (ix=1;ix<(nx+1);ix++)
	{ 
	    // Cell ix shows the value at its left edge, (ix - 1) / 20 of the range, except the last
	    // cell, which shows the full range so the bar ends on pure red. Example range 10: cell 11
	    // shows 5.
	    if (ix == nx)
		{ wad=w12;}
	    else
		{ wad=w12*(ix-1)/nx;}
	    xo1=x1+(ix-1)*dx;
	    xo2=x1+(ix)*dx;
	    yo1=y1;
	    yo2=y1-ha;
	    // Worked example, range 10 so zxy = 2: wad = 5 falls in the step from 4 to 6, giving r =
	    // 0, g = 1, b = 1 - (5 - 4) / 2 = 0.5; wad = 10 gives r = 1, g = 1 - (10 - 8) / 2 = 0,
	    // pure red; wad = 0 gives b = 0, black.
	    if (wad>=4.0f*zxy)
		{  r=1; g=1-(wad-4*zxy)/zxy; if(g<0) g=0; b=0; }
	    else if (wad>=3.0f*zxy)
		{       r=1-(4*zxy-wad)/zxy; if(r<0) r=0;
		    g=1;
		    b=0;  }
	    else if (wad>=2.0f*zxy)
		{       r=0.f; g=1.f; b=1-(wad-2*zxy)/zxy;
		    if(b<0) b=0;  }
	    else if (wad>=1.0f*zxy)
		{       r=0.f; g=1-(2*zxy-wad)/zxy;  if(g<0) g=0;
		    b=1;   }
	    else if ( wad>=0.0f)
		{       r=0.f; g=0.f; b=1-(zxy-wad)/zxy;
		    if(b<0) b=0; }
	    
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    setrgb(r,g,b);
	    fill();
	    stroke(); 

	    setrgb(0f,0f,0f);
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    stroke();
	}
}
/**
 * Same bar as corhan_c20 except that the lowest fifth fades from white to blue instead of from
 * black.
 */
public void corhan_c20b(float x1,float y1,float ha,float hb)  //color bar, 20 steps, white at the low end
{
  float   w1,w2,wad,zxy,w12,r,g,b,xo1,xo2,yo1,yo2;
  int     nx,ix;
  	w1=xmmax0;
	w2=xmmin0;
    nx=20;
    float dx=(hb)/nx;
      zxy=0.2f*(w1-w2);
	w12=w1-w2;
	r=0.f;
	g=0.f;
	b=0.f;
	for (ix=1;ix<(nx+1);ix++)
	{ 
	    if (ix == nx)
		{ wad=w12;}
	    else
		{ wad=w12*(ix-1)/nx;}
	    xo1=x1+(ix-1)*dx;
	    xo2=x1+(ix)*dx;
	    yo1=y1;
	    yo2=y1-ha;
	    // Lowest step here: r = g = (zxy - wad) / zxy with b = 1, so wad = 0 is white and wad =
	    // zxy pure blue; with zxy = 2, wad = 1 gives (0.5, 0.5, 1).
	    if (wad>=4.0f*zxy)
		{       r=1; g=1-(wad-4*zxy)/zxy; if(g<0) g=0; b=0; }
	    else if (wad>=3.0f*zxy)
		{       r=1-(4*zxy-wad)/zxy; if(r<0) r=0;
		    g=1;
		    b=0;  }
	    else if (wad>=2.0f*zxy)
		{       r=0.f; g=1.f; b=1-(wad-2*zxy)/zxy;
		    if(b<0) b=0;  }
	    else if (wad>=1.0f*zxy)
		{       r=0.f; g=1-(2*zxy-wad)/zxy;  if(g<0) g=0;
		    b=1;   }
	    else if ( wad>=0.0f)
		{       r=(zxy-wad)/zxy; g=(zxy-wad)/zxy; b=1; }
	    
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    setrgb(r,g,b);
	    fill();
	    stroke(); 

	    setrgb(0f,0f,0f);
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    stroke();
	}
}

/**
 * Same colour scale as corhan_c20 over 100 narrower cells, with no separate outline pass; the
 * stroke after each fill paints nothing.
 */
public void corhan_c100(float x1,float y1,float ha,float hb)  //color bar, 100 steps, no cell borders
{
  float   w1,w2,wad,zxy,w12,r,g,b,xo1,xo2,yo1,yo2;
  int     nx,ix;
  	w1=xmmax0;
	w2=xmmin0;
    nx=100;
    float dx=(hb)/nx;
      zxy=0.2f*(w1-w2);
	w12=w1-w2;
	r=0.f;
	g=0.f;
	b=0.f;
	for (ix=1;ix<(nx+1);ix++)
	{ 
	    // Example range 10: cell 51 shows 5, and only cell 100 shows the full 10.
	    if (ix == nx)
		{ wad=w12;}
	    else
		{ wad=w12*(ix-1)/nx;}
	    xo1=x1+(ix-1)*dx;
	    xo2=x1+(ix)*dx;
	    yo1=y1;
	    yo2=y1-ha;
	    if (wad>=4.0f*zxy)
		{       r=1; g=1-(wad-4*zxy)/zxy; if(g<0) g=0; b=0; }
	    else if (wad>=3.0f*zxy)
		{       r=1-(4*zxy-wad)/zxy; if(r<0) r=0;
		    g=1;
		    b=0;  }
	    else if (wad>=2.0f*zxy)
		{       r=0.f; g=1.f; b=1-(wad-2*zxy)/zxy;
		    if(b<0) b=0;  }
	    else if (wad>=1.0f*zxy)
		{       r=0.f; g=1-(2*zxy-wad)/zxy;  if(g<0) g=0;
		    b=1;   }
	    else if ( wad>=0.0f)
		{       r=0.f; g=0.f; b=1-(zxy-wad)/zxy;
		    if(b<0) b=0; }
	    
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    setrgb(r,g,b);
	    fill();
	    stroke(); 

	}
	// Only the colour is reset to black at the end; the final stroke has no path left to paint.
	setrgb(0f,0f,0f);
	stroke();

}

	/**
	 * Builds the 100-step default colour tables from kos given colours and draws them as a bar.
	 * Entry ix gets the colour at ix / 100 of the range, blended between given colours spaced qro
	 * = range / (kos - 1) apart, and lands in rrgbd0, grgbd0 and brgbd0 at indexes 1 to 100; the
	 * given tables need indexes 1 to kos.
	 */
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
		// With kos = 21 the given colours fall every 5 cells: qro is 1/20 of the range and each
		// cell 1/100.
		qro = w12 / (kos - 1);
		// kos0 becomes 101 to match the 100 entries written below at indexes 1 to 100.
		kos0 = nx + 1;
		for (ix = 1; ix < nx + 1; ix++) {
			wad = w12 * ((float) ix / nx);
			xo1 = x1 + (ix - 1) * dx;
			xo2 = x1 + ix * dx;
			yo1 = y1;
			yo2 = y1 - ha; // 長方形長さha
			// On multiples of 5, rank2 equals rank and the cell takes entry rank unblended; other
			// cells blend from rank toward rank + 1.
			ran = ix % 5;
			// Example kos = 21, ix = 7: wad = 0.07 of the range, rank = (int)(0.07 / 0.05) + 1 =
			// 2, rank2 = 3, ka1 = 0.05, so the blend fraction is (0.07 - 0.05) / 0.05 = 0.4 from
			// colour 2 toward colour 3.
			rank = (int) (wad / qro) + 1;
			if (ran == 0) {
				rank2 = rank;
			} else {
				rank2 = rank + 1;
			}
			// rank3 carries the previous cell's rank2; if this cell's rank2 would fall below it,
			// both ranks are raised to it, so the colour index never steps back along the bar.
			if (rank2 < rank3) {
				rank2 = rank3;
				rank = rank2;
			}
			// With rank and rank2 both 1, the equality tests below copy colour 1 unblended,
			// whatever wad is.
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
			// Equal components are copied as they are; otherwise the component moves linearly from
			// colour rank toward colour rank2 by (wad - ka1) / qro.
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
			// These stores are what draw3c_a, draw4c_a, hatchw3c_a and hatchw4c_a read, so this
			// method must run before them.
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
			// The outline is stroked in the cell's own colour, so neighbouring cells show no
			// borders.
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

	/**
	 * Draws a 100-cell bar from kos given colours without storing a table. Cells 1 to 76 blend
	 * evenly with qro = range / kos; cells 77 to 100 blend given colours 16 to 20 in steps of 0.06
	 * from 0.75, so the tables need indexes up to 20 at least.
	 */
	public void corhan_c100y(int kos, float[] rrgbd, float[] grgbd,
			float[] brgbd, float x1, float y1, float ha, float hb) {
		float wad, w1, w2, w12, xo1, xo2, yo1, yo2, r = 0, g = 0, b = 0, qro, ka1, ka2, r1, g1, b1, r2, g2, b2, ran;
		int ix, nx, rank = 0, rank2 = 0;
		w1 = xmmax0;
		w2 = xmmin0;
		nx = 100;
		float dx = hb / nx;
		w12 = w1 - w2;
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
			// Example kos = 20, range 1: cell 32 has wad = 0.31, rank = (int)(0.31 / 0.05) + 1 =
			// 7, a nonzero remainder makes rank2 = 8, and the blend fraction is (0.31 - 0.3) /
			// 0.05 = 0.2.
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
				ka1 = ix * 0.01f;
			} else if (ix == 82) {
				rank = 17;
				rank2 = 17;
				ka1 = wad;
			} else if (ix < 88) {
				rank = 17;
				rank2 = 18;
				ka1 = ix * 0.01f;
			} else if (ix == 88) {
				rank = 18;
				rank2 = 18;
				ka1 = wad;
			} else if (ix < 94) {
				rank = 18;
				rank2 = 19;
				ka1 = ix * 0.01f;
			} else if (ix == 94) {
				rank = 19;
				rank2 = 19;
				ka1 = wad;
			} else if (ix < 100) {
				rank = 19;
				rank2 = 20;
				ka1 = ix * 0.01f;
			} else if (ix == 100) {
				rank = 20;
				rank2 = 20;
				ka1 = wad;
			}
			// ka1 is set from rank alone: the blend starts at 0.75 plus 0.06 per rank above 16.
			// With a range of 1, cell 85 (wad 0.84) takes rank 17 from 0.81 and blends (0.84 -
			// 0.81) / 0.06 = 0.5 toward colour 18.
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
		// Black is restored for later drawing; the stroke has no path left to paint.
		setrgb(0, 0, 0);
		stroke();
		return;
	}

	/**
	 * Draws the segment from (x1, y1) to (x2, y2) as nbr pieces whose value runs linearly from w1
	 * to w2, each piece stroked in the five-step colour of the value at its start. Points are
	 * model coordinates mapped through xs, xmin and scg; values are measured from 0 with xmmax0 as
	 * the top.
	 */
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

		// Values above xmmax0 are capped; a value below 0 matches no colour step and keeps the
		// previous piece's colour, black for the first.
		if (w1 > xspmax)
			w1 = xspmax;
		if (w2 > xspmax)
			w2 = xspmax;
		// Example nbr = 4, w1 = 0, w2 = 8: the pieces start at values 0, 2, 4 and 6, so the end
		// value 8 itself colours no piece.
		xcor = (x2 - x1) / nbr;
		ycor = (y2 - y1) / nbr;
		cort = (w2 - w1) / nbr;
		sx[1] = x1;
		sy[1] = y1;
		w[1] = w1;
		for (i = 1; i < nbr + 1; i++) {
			sx[i + 1] = x1 + xcor * i;
			sy[i + 1] = y1 + ycor * i;
			w[i + 1] = w1 + cort * i;
		}
		// The last point is set to the exact end so rounding in the steps cannot leave the segment
		// short.
		sx[nbr2] = x2;
		sy[nbr2] = y2;
		w[nbr2] = w2;

		// zxy is one fifth of xmmax0; the steps below follow the same black, blue, cyan, green,
		// yellow, red scale as corhan_c20.
		zxy = 0.2f * xspmax;
		for (i = 1; i < nbr + 1; i++) {
			xo1 = xs + (sx[i] - xmin) * scg;
			xo2 = xs + (sx[i + 1] - xmin) * scg;
			yo1 = ys + (sy[i] - ymin) * scg;
			yo2 = ys + (sy[i + 1] - ymin) * scg;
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

	/**
	 * Fills the triangle with 4 to the power mm1 sub-triangles, each in the five-step colour of
	 * the plane through the three corner values, evaluated at the sub-triangle's centroid. mm1
	 * must be 2 to 5: with 1 the refining loop never runs and nothing is drawn, and above 5 the
	 * triangles exceed the 1024 slots of sxy.
	 */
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
		// con holds c0, c1, c2 of w = c0 + c1 x + c2 y through the three corners; renritu solves
		// the 3 by 3 system.
		con = renritu(3, a);
		// まず三角形に分け，ついで内部に濃淡を入れる
		// 最初の3点を起点に三角形を作る．

		sankaku(m1, x1, y1, x2, y2, x3, y3);

		// 以後，分割等濃淡しきを繰り返す
		for (i1 = 1; i1 < 5; i1++) {
			// The first split leaves 4 triangles in sxy slots 1 to 4; they are copied to vx and vy
			// because the next level of sankaku calls overwrites those slots.
			for (i2 = 1; i2 < 4; i2++) {
				vx[i1][i2] = sxy[1][i1][i2];
				vy[i1][i2] = sxy[2][i1][i2];
			}
		}
		mm2 = mm1 - 1;
		// Level n splits the 4^n triangles held in vx into 4^(n + 1) in sxy; triangle i writes
		// slots 4i - 3 to 4i, which can overwrite triangles not yet read, so reading comes from
		// the copy. Example mm1 = 3: level 1 gives 16 triangles and level 2 gives 64.
		for (n = 1; n < mm2 + 1; n++) {
			i9 = (int) Math.pow(4, n);
			i8 = (int) Math.pow(4, n + 1);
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
			// After each level the new triangles are copied back and their centroid values
			// recomputed; only the last level's values reach the drawing loop.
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
			// Sub-triangle corners were mapped from model to world coordinates above; the colour
			// steps match corhan_c20 with zxy one fifth of xmmax0.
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
	 * Splits a triangle at its edge midpoints into four and writes them to sxy slots m1 to m1 + 3:
	 * slots m1, m1 + 1 and m1 + 2 each keep one original corner as vertex 1, and slot m1 + 3 is
	 * the middle triangle. Each has half the side lengths of the input, so the four cover it
	 * exactly.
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
		// The caller chooses m1 so that the four slots written here do not hold triangles it still
		// needs, which is why draw3c and its variants read from a copy.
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

	/**
	 * Fills a quadrilateral as an nbr by nbr grid of cells, each in the five-step colour of the
	 * corner values w1 to w4 blended bilinearly at the cell centroid. Corners are model
	 * coordinates mapped through xs, xmin and scg, values are capped at xmmax0 and measured from
	 * 0, and nbr may be at most 29 since the 31-entry arrays hold indexes 1 to nbr + 1.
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

		// mkj records where corner 1 lies against the centroid: 1 lower left, 2 lower right, 3
		// upper right, 4 upper left. A corner exactly level with the centroid on either axis
		// leaves mkj at 1 and the order unchanged.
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

			// The list is rotated keeping its cyclic order; for corners given counterclockwise
			// each case puts the lower-left corner first. Example mkj = 2: new corners 1 to 4 are
			// old 4, 1, 2, 3, and the values move with them.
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

		// Edge 2-3 supplies only midpoints, used as the far end of the distance across for p.
		cxy = ten_h(nbr, x2, y2, x3, y3);
		// Y辺
		for (i = 1; i < nbr + 1; i++) {
			sx[3][i] = (cxy[1][i] + cxy[1][i + 1]) / 2F;
			sy[3][i] = (cxy[2][i] + cxy[2][i + 1]) / 2F;
		}

		// Edge 4-3 runs the same way as edge 1-2, so point i on it faces point i on edge 1-2.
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
			// yy0 is the distance across from edge 1-2 to edge 4-3 in column ix, measured between
			// facing segment midpoints; xx0 below is the distance from edge 1-4 to edge 2-3 in row
			// iy.
			yy0 = (float) Math.sqrt(Math.pow(sx[2][ix] - sx[1][ix], 2) + Math.pow(sy[2][ix] - sy[1][ix], 2));
			for (iy = 1; iy < nbr + 1; iy++) {
				xx0 = (float) Math.sqrt(Math.pow(sx[4][iy] - sx[3][iy], 2) + Math.pow(sy[4][iy] - sy[3][iy], 2));
				yy1 = (float) Math.sqrt(Math.pow(vx[ix][iy] - sx[1][ix], 2) + Math.pow(vy[ix][iy] - sy[1][ix], 2));
				xx1 = (float) Math.sqrt(Math.pow(vx[ix][iy] - sx[4][iy], 2) + Math.pow(vy[ix][iy] - sy[4][iy], 2));
				// q is the cell's fraction of the way from edge 1-2 toward edge 4-3 and p its
				// fraction from edge 1-4 toward edge 2-3, so corner 1 gets p = q = 0, corner 2 p =
				// 1, corner 3 both 1 and corner 4 q = 1. Example unit square, nbr = 2: cell (1, 1)
				// has centroid (0.25, 0.25), p = q = 0.25, and w = 0.75 (0.75 w1 + 0.25 w2) + 0.25
				// (0.75 w4 + 0.25 w3).
				q = yy1 / yy0;
				p = xx1 / xx0;
				w[ix][iy] = (1F - q) * ((1F - p) * w1 + p * w2) + q * ((1F - p) * w4 + p * w3);

				// Cell corners go round ppx[ix][iy], ppx[ix + 1][iy], ppx[ix + 1][iy + 1] and
				// ppx[ix][iy + 1], each mapped from model to world coordinates before plot.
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

				// Same colour steps as corhan_c20 with zxy one fifth of xmmax0; a negative value
				// matches none and reuses the previous cell's colour.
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
	 * Like draw2c5, but colours come from the given tables: a value v falls between entries rank =
	 * (int)(v / qro) + 1 and rank + 1, with qro = xmmax0 / kos, and the colour is blended linearly
	 * between them. The tables need indexes 1 to kos + 1, since v equal to xmmax0 gives rank kos +
	 * 1.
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
		float xnum = (x2 - x1) / nbr;
		float ynum = (y2 - y1) / nbr;
		float wnum = (w2 - w1) / nbr;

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

			// Example xmmax0 = 20, kos = 10 so qro = 2: v = 5 gives ran = 1, rank = 3, rank2 = 4,
			// ka1 = 4, and each component goes (5 - 4) / 2 = 0.5 of the way from entry 3 to entry
			// 4; v = 6 gives ran = 0 and entry 4 exactly.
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
			// A component equal in both entries is copied directly and needs no blend.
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

		// Black is restored for later drawing; the final stroke has no path to paint.
		setrgb(0.0f, 0.0f, 0.0f);
		stroke();
	}

	/**
	 * Same triangle subdivision as draw3c5, with each sub-triangle's centroid value turned into a
	 * colour by the table blend of draw2c (qro = xmmax0 / kos); corner values are capped at xmmax0
	 * and measured from 0.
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

		// con holds c0, c1, c2 with w = c0 + c1 x + c2 y at the three corners.
		con = renritu(3, a);

		sankaku(m1, x1, y1, x2, y2, x3, y3);
		for (i1 = 1; i1 < 5; i1++) {
			for (i2 = 1; i2 < 4; i2++) {
				vx[i1][i2] = sxy[1][i1][i2];
				vy[i1][i2] = sxy[2][i1][i2];
			}
		}

		// mm1 sets the depth: 4^mm1 sub-triangles are drawn, and it must be 2 to 5 for any to be
		// drawn within the 1024 slots of sxy.
		int mm2 = mm1 - 1;
		for (n = 1; n < mm2 + 1; n++) {
			i9 = (int) Math.pow(4, n);
			i8 = (int) Math.pow(4, n + 1);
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
				vvx = 0.0f;
				vvy = 0.0f;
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
			// Example xmmax0 = 20, kos = 10: a centroid value 13 gives rank 7 and rank2 8, blended
			// (13 - 12) / 2 = 0.5 of the way.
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
	 * Same as draw3c except that the corner values gw1 to gw3 are shifted by xmmin0 and capped at
	 * the range xmmax0 - xmmin0, so the table blend spans xmmin0 to xmmax0.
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
		// Example range 10 to 30: gw1 = 25 becomes 15, and with kos = 10 qro is 20 / 10 = 2.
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
		// Each level splits from the vx, vy copy because sankaku overwrites sxy slots that are
		// still to be read.
		for (n = 1; n < mm2 + 1; n++) {
			i9 = (int) Math.pow(4, n);
			i8 = (int) Math.pow(4, n + 1);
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
				vvx = 0.0f;
				vvy = 0.0f;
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

  
    /**
     * Same subdivision as draw3ct, but each sub-triangle takes one of the 100 default colour bands
     * from corhan_c100_a, with no blending between them.
     */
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

          // Values are shifted by xmmin0 and capped at the range, as in draw3ct; values below
          // xmmin0 stay negative and fall in band 1.
          xspmax = xmmax0 - xmmin0;
          wk1 = gw1 - xmmin0;
          wk2 = gw2 - xmmin0;
          wk3 = gw3 - xmmin0;

          count2 = count1 = 0;

          r = g = b = 0.0f;

          if (wk1 > xspmax)
                  wk1 = xspmax;
          if (wk2 > xspmax)
                  wk2 = xspmax;
          if (wk3 > xspmax)
                  wk3 = xspmax;

          m1 = 1;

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

          for (p = 1; p < 5; p++) {
                  for (c = 1; c < 4; c++) {
                          vx[p][c] = sxy[1][p][c];
                          vy[p][c] = sxy[2][p][c];
                  }
          }

          // mm1 must be 2 to 5: count2 stays 0 for mm1 = 1, so the drawing loop does not run.
          mm2 = mm1 - 1;

          for (l = 1; l < mm2 + 1; l++) {

                  count1 = (int) Math.pow(4.0, l);
                  count2 = (int) Math.pow(4.0, l + 1);

                  for (t = 1; t < count1 + 1; t++) {
                          m1 = (t - 1) * 4 + 1;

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

                          w[p] = rangle[0] + rangle[1] * vvx + rangle[2] * vvy;
                  }

          }

          // Sub-triangle corners are mapped from model to world coordinates before plot.
          for (p = 1; p < count2 + 1; p++) {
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
                          // = 25 (25*0.5 = 12.5); the last band also takes the capped xspmax.
                          // Index 0 of the color tables is never read.
                          if (w[p] < xspmax * ((float) l / (kos0 - 1)) || l == kos0 - 1) {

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
  
  
    /**
     * Same grid and bilinear values as draw4c5c, coloured by the table blend of draw2c with qro =
     * xmmax0 / kos; values are capped at xmmax0 and measured from 0, and the tables need indexes 1
     * to kos + 1.
     */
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

      ex1 = x1; ey1 = y1; ew1 = w1; ex2 = x2; ey2 = y2; ew2 = w2;
      ex3 = x3; ey3 = y3; ew3 = w3; ex4 = x4; ey4 = y4; ew4 = w4;

      // Corner order is normalised exactly as in draw4c5c, so the lower-left corner comes first
      // for counterclockwise input.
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
      // Edge 1-2 points become qqx1, edge 4-3 points qqx2, and the grid lines join facing points;
      // midpoints of all four edges feed the p and q distances.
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

      qro = xspmax / kos;

      for (i = 1; i < nbr + 1; i++) {

        yy0 = (float) Math.sqrt(Math.pow(sx[2][i] - sx[1][i], 2) + Math.pow(sy[2][i] - sy[1][i], 2));

        for (k = 1; k < nbr + 1; k++) {

          xx0 = (float) Math.sqrt(Math.pow(sx[4][k] - sx[3][k], 2) + Math.pow(sy[4][k] - sy[3][k], 2));

          yy1 = (float) Math.sqrt(Math.pow(vx[i][k] - sx[1][i], 2) + Math.pow(vy[i][k] - sy[1][i], 2));

          xx1 = (float) Math.sqrt(Math.pow(vx[i][k] - sx[4][k], 2) + Math.pow(vy[i][k] - sy[4][k], 2));
          // q runs from 0 at edge 1-2 to 1 at edge 4-3 and p from 0 at edge 1-4 to 1 at edge 2-3,
          // the same weights as draw4c5c.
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

          // Example xmmax0 = 20, kos = 10: a cell value 7 lies between entries 4 and 5, blended (7
          // - 6) / 2 = 0.5 of the way.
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
  
  
  /**
   * Same grid as draw4c with corner values shifted by xmmin0 and capped at the range, each cell
   * coloured from the 100 default bands built by corhan_c100_a.
   */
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
          // Example range 20: band l ends at 0.2 l, so a cell value 7.05 fails at l = 35 (7.0) and
          // first passes at l = 36 (7.2).
          while ( l<kos0 ) {
        	  if (w[i][k] < (xspmax * ((float) l/(kos0-1))) || l == kos0-1) {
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
  



	/*----------------------------
	**   draw4ct
	----------------------------*/
	public void draw4ct(int kos, float[] rrgbd, float[] grgbd, float[] brgbd,
			float x1, float y1, float x2, float y2, float x3, float y3,
			float x4, float y4, float gw1, float gw2, float gw3, float gw4,
			int nbr) {

		/* local variables */
		float xx0, xx1, yy0, yy1;

		// Same grid and bilinear values as draw4c_a, values shifted by xmmin0 and capped at the
		// range, but coloured in two regimes: below 0.75 of the range by the table blend of draw2c
		// with qro = range / kos, and from 0.75 up by table entries 16 to 20 blended in steps of
		// 0.06 of the range.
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

		// & on booleans evaluates both sides and gives the same result as &&, so the corner order
		// is normalised as in draw4c.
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

				q = yy1 / yy0;
				p = xx1 / xx0;
				w[ix][iy] = (1.0f - q) * ((1.0f - p) * w1 + p * w2) + q
						* ((1.0f - p) * w4 + p * w3);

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

				// Example range 10, kos = 20: a value 4.3 gives qro = 0.5, rank = (int)(8.6) + 1 =
				// 9, rank2 = 10, blended (4.3 - 4) / 0.5 = 0.6 of the way.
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
					// The upper regime picks the rank pair from fixed bounds at 0.85, 0.90 and
					// 0.95 of the range; a value equal to a bound uses one entry unblended.
					// Example range 10: a value 7.8 lies below 8.5, so rank 16 and rank2 17.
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

					// ka1 starts the blend at 0.75 of the range plus 0.06 of the range per rank
					// above 16; continuing the example, qro = 0.6 and ka1 = 7.5, so 7.8 blends
					// (7.8 - 7.5) / 0.6 = 0.5 toward entry 17.
					qro = xspmax * 0.06f;
					ka1 = 0.75f * xspmax + qro * (float) (rank - 16);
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

		// Returns kos + 1 evenly spaced points from (x1, y1) to (x2, y2): x in cxy[1], y in
		// cxy[2], at indexes 1 to kos + 1 with index 0 left 0; kos may be at most 29 for the
		// 31-entry arrays. Example kos = 4 from (0, 0) to (2, 0): x values 0, 0.5, 1, 1.5 and 2.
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
		// The last point is set to the exact end so float steps cannot leave it short.
		kos1 = kos + 1;
		cx[kos1] = x2;
		cy[kos1] = y2;

		for (i = 1; i < kos1 + 1; i++) {
			cxy[1][i] = cx[i];
			cxy[2][i] = cy[i];
		}

		return (cxy);
	}

	/**
	 * Fills one quadrilateral, given in model coordinates, with the five-step colour of www after
	 * snapping it to the lower edge of one of 20 equal classes of the range xmmin0 to xmmax0.
	 */
	public void hatchw4c20(float x1, float y1, float x2, float y2, float x3,
			float y3, float x4, float y4, float www) {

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

		// Class index kwe1 = (int)(www / qro); class 19, the top one, goes to the full range so it
		// shows pure red. Example range 0 to 10, qro = 0.5: 3.7 becomes 3.5, 9.8 becomes 10, and
		// 10 itself gives kwe1 = 20 and stays 10.
		if (www != 0.0) {
			kwe1 = (int) (www / qro);
			if (kwe1 != 19) {
				www = qro * kwe1;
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

		// Colour steps as in corhan_c20 with zxy one fifth of the range; continuing the example,
		// 3.5 falls in the step from 2 to 4 with g = 1 - (4 - 3.5) / 2 = 0.75 and b = 1.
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

	/**
	 * Same as hatchw4c20 but www is not clamped, and the lowest fifth fades from white to blue as
	 * in corhan_c20b. A value below xmmin0 matches no step and is filled black, the starting
	 * colour; a value above xmmax0 snaps beyond the range and comes out red.
	 */
	public void hatchw4c20b(float x1, float y1, float x2, float y2, float x3,
			float y3, float x4, float y4, float www) {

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
				www = qro * kwe1;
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
			r = (zxy - www) / zxy;
			g = (zxy - www) / zxy;
			b = 1.0f;
		}
		setrgb(r, g, b);
		fill();
		stroke();
	}

	/**
	 * Draws a small key box 0.04 wide and 0.03 high centred on (x0, y0), in world coordinates
	 * without the model mapping, filled by class inn from 0 to 4 and outlined in the colour (0.5,
	 * 0.55, 0.28); any other inn draws nothing.
	 */
	public void han366(float x0, float y0, int inn) {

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
		// The fill colours match the classes of hatchw4c366: inn 4 red, 3 yellow, 2 green, 1 light
		// blue and 0 dark blue.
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



  /**
   * Fills a model-coordinate quadrilateral in one of five fixed colours by www: at least 0.9 red,
   * 0.8 yellow, 0.6 green, 0.4 light blue, 0.2 dark blue; below 0.2 only the outline is drawn. The
   * thresholds are absolute and ignore the value range.
   */
  public void hatchw4c366(float x1,float y1,float x2,float y2,float x3,float y3,
                      float x4,float y4,float www) {
    float red,grn,blu;
    float   xo1,yo1,xo2,yo2,xo3,yo3,xo4,yo4;

    //transfer coordinates

    xo1=xs+(x1-xmin)*scg;
    xo2=xs+(x2-xmin)*scg;
    xo3=xs+(x3-xmin)*scg;
    xo4=xs+(x4-xmin)*scg;

    yo1=ys+(y1-ymin)*scg;
    yo2=ys+(y2-ymin)*scg;
    yo3=ys+(y3-ymin)*scg;
    yo4=ys+(y4-ymin)*scg;

    // Each fill is followed by a second plot of the same path for the outline, because fill
    // cleared it.
    if(www>=.9f) {
      red=1.f;grn=0.f;blu=0.f; setrgb(red,grn,blu); // red
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(www>=.8f) {
      red=1.f;grn=1.f;blu=0.f; setrgb(red,grn,blu); // yellow
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(www>=.6f) {
      red=0.f;grn=.5f;blu=0.f; setrgb(red,grn,blu); // green
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(www>=.4f) {
      red=0.f;grn=.75f;blu=1.f; setrgb(red,grn,blu); // light blue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(www>=.2f) {
      red=0.f;grn=0.f;blu=.5f; setrgb(red,grn,blu); // blue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }
    else {
      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline only
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }
  }

  /**
   * Triangle version of hatchw4c366, with the same thresholds and colours.
   */
  public void hatchw3c366(float x1,float y1,float x2,float y2,float x3,float y3,float www) {
    float red,grn,blu;
    float   xo1,yo1,xo2,yo2,xo3,yo3;

    //transfer coordinates

    xo1=xs+(x1-xmin)*scg;
    xo2=xs+(x2-xmin)*scg;
    xo3=xs+(x3-xmin)*scg;

    yo1=ys+(y1-ymin)*scg;
    yo2=ys+(y2-ymin)*scg;
    yo3=ys+(y3-ymin)*scg;

    if(www>=.9f) {
      red=1.f;grn=0.f;blu=0.f; setrgb(red,grn,blu); // red
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      stroke();
    }

    else if(www>=.8f) {
      red=1.f;grn=1.f;blu=0.f; setrgb(red,grn,blu); // yellow
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      stroke();
    }

    else if(www>=.6f) {
      red=0.f;grn=.5f;blu=0.f; setrgb(red,grn,blu); // green
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      stroke();
    }

    else if(www>=.4f) {
      red=0.f;grn=.75f;blu=1.f; setrgb(red,grn,blu); // light blue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      stroke();
    }

    else if(www>=.2f) {
      red=0.f;grn=0.f;blu=.5f; setrgb(red,grn,blu); // blue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else {
      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline only
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      stroke();
    }
  }

  /**
   * Key box for the classes of hatchw4c352, the same 0.04 by 0.03 box as han366: inn 6 magenta, 5
   * red, 4 orange, 3 yellow, 2 green, 1 light blue, 0 dark blue, and any other inn grey.
   */
  public void han352(float x0,float y0,int inn) {
    float   xo1,yo1,xo2,yo2,xo3,yo3,xo4,yo4;
    float   red,grn,blu;
    float   yoko,tate;
    tate=.015f;yoko=.02f;

    // small rectangle centred on (x0,y0)

    xo1=x0-yoko;xo2=x0+yoko;xo3=xo2;xo4=xo1;

    yo1=y0-tate;yo2=yo1;yo3=y0+tate;yo4=yo3;

    if(inn==6) {
      red=1.f;grn=0.f;blu=1.f; setrgb(red,grn,blu); // magenta
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==5) {
      red=1.f;grn=0.f;blu=0.f; setrgb(red,grn,blu); // red
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==4) {
      red=1.f;grn=.65f;blu=0.f; setrgb(red,grn,blu); // orange
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==3) {
      red=1.f;grn=1.f;blu=0.f; setrgb(red,grn,blu); // yellow
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==2) {
      red=0.f;grn=.5f;blu=0.f; setrgb(red,grn,blu); // green
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==1) {
      red=0.f;grn=.75f;blu=1.f; setrgb(red,grn,blu); // lightBlue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==0) {
      red=0.f;grn=0.f;blu=.5f; setrgb(red,grn,blu); // blue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else {
      red=.5f;grn=.5f;blu=.5f; setrgb(red,grn,blu); // grey
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); stroke();
    }
  }

  /**
   * Fills a model-coordinate quadrilateral by absolute thresholds on www: dark blue from 0, light
   * blue from 0.001, green from 0.002, yellow from 0.0075, orange from 0.01, red from 0.0375,
   * magenta from 0.1 and grey from 0.2; a negative www is not filled. A black outline follows in
   * every case.
   */
  public void hatchw4c352(float x1,float y1,float x2,float y2,float x3,float y3,
  float x4,float y4,float www) {
    float red,grn,blu;
    float   xo1,yo1,xo2,yo2,xo3,yo3,xo4,yo4;

    //transfer coordinates

    xo1=xs+(x1-xmin)*scg;
    xo2=xs+(x2-xmin)*scg;
    xo3=xs+(x3-xmin)*scg;
    xo4=xs+(x4-xmin)*scg;

    yo1=ys+(y1-ymin)*scg;
    yo2=ys+(y2-ymin)*scg;
    yo3=ys+(y3-ymin)*scg;
    yo4=ys+(y4-ymin)*scg;

    if(www>=.2f) {
      red=.5f;grn=.5f;blu=.5f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.1f) {
      red=1.f;grn=0.f;blu=1.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0375f) {
      red=1.f;grn=0.f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0100f) {
      red=1.f;grn=.65f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0075f) {
      red=1.f;grn=1.f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0020f) {
      red=0.f;grn=.5f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0010f) {
      red=0.f;grn=.75f;blu=1.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0f) {
      red=0.f;grn=0.f;blu=.5f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }

    // black outline
    setrgb(0.f,0.f,0.f); stroke();
    plot(xo1,yo1,3); plot(xo2,yo2,2);
    plot(xo3,yo3,2); plot(xo4,yo4,2);
    closepath(); stroke();
  }

  /**
   * Triangle version of hatchw4c352, with the same thresholds, colours and black outline.
   */
  public void hatchw3c352(float x1,float y1,float x2,float y2,float x3,float y3,
  float www) {
    float red,grn,blu;
    float   xo1,yo1,xo2,yo2,xo3,yo3;

    //transfer coordinates

    xo1=xs+(x1-xmin)*scg;
    xo2=xs+(x2-xmin)*scg;
    xo3=xs+(x3-xmin)*scg;

    yo1=ys+(y1-ymin)*scg;
    yo2=ys+(y2-ymin)*scg;
    yo3=ys+(y3-ymin)*scg;

    if(www>=.2f) {
      red=.5f;grn=.5f;blu=.5f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.1f) {
      red=1.f;grn=0.f;blu=1.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0375f) {
      red=1.f;grn=0.f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0100f) {
      red=1.f;grn=.65f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0075f) {
      red=1.f;grn=1.f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0020f) {
      red=0.f;grn=.5f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0010f) {
      red=0.f;grn=.75f;blu=1.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0f) {
      red=0.f;grn=0.f;blu=.5f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }

    // black outline
    setrgb(0.f,0.f,0.f); stroke();
    plot(xo1,yo1,3); plot(xo2,yo2,2);
    plot(xo3,yo3,2); closepath();
    stroke();
  }

	/**
	 * Triangle version of hatchw4c20: value is clamped to the range, snapped to one of 20 classes
	 * and coloured by the five-step scale.
	 */
	public void hatchw3c20(float x1, float y1, float x2, float y2, float x3,
			float y3, float value) {
		float r = 0, g = 0, b = 0;
		float step = 0.2f * (xmmax0 - xmmin0);

		if (value < xmmin0) {
			value = xmmin0;
		} else if (value > xmmax0) {
			value = xmmax0;
		}
		value = value - xmmin0;

		float unit = (xmmax0 - xmmin0) / 20.0f;
		if (value != 0) {

			// Example range 0 to 20: unit = 1 and step = 4; value 13.6 snaps to 13, which lies in
			// the step from 12 to 16, giving r = 1 - (16 - 13) / 4 = 0.25, g = 1, b = 0.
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
	 * Triangle version of hatchw4c20b: no clamping, and the lowest fifth fades from white to blue.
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

			r = (step - value) / (step);
			g = (step - value) / (step);
			b = 1.0f;
		}

		setrgb(r, g, b);

		fill();
		stroke();

	}

	/**
	 * Returns the field width suti uses for the same value: three decimals plus the digits before
	 * the point plus a sign for negatives. Example 123.4 gives 7, matching %7.3f in suti; NaN
	 * matches no test and gives 0.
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
	 * Formats input with three decimals in the width keta gives for it, so both agree on the
	 * field. Example -5 becomes -5.000 and 42 becomes 42.000; NaN leaves the result null.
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

	/**
	 * Writes the string after a %, which PostScript reads as a comment, so it annotates the output
	 * without drawing anything.
	 */
	public void sprin(String string) {
		pw.printf("%4s%s%n", " %! ", string);
	}

	// Point at distance ss from the midpoint of (xl1, yl1)-(xl2, yl2),
	// on the perpendicular through that midpoint
	public float[] suisen(float xl1, float yl1, float xl2, float yl2,
			float xl3, float yl3, float ss) {

		// degToRad converts degrees to radians, and tolerance, in degrees, decides when the
		// perpendicular counts as exactly horizontal or vertical.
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
		float xs, ys;// segment deltas; the page origin fields keep their values
		xs = xl2 - xl1;
		ys = yl2 - yl1;

		float xts = (xl1 + xl2) / 2;
		float yts = (yl1 + yl2) / 2;

		// xx, yy point from the midpoint to the segment end; xx0, yy0 point from the midpoint to
		// the third point, whose side picks the direction of the perpendicular.
		float xx = xl2 - (xts);
		float yy = yl2 - (yts);

		float xx0 = xl3 - (xts);
		float yy0 = yl3 - (yts);

		// kaku is the segment direction in radians, found from the quadrant of (xx, yy), and angle
		// is kaku turned 90 degrees one way or the other. For axis-aligned segments the third
		// point's offset across the segment picks the side; in the sloped cases the perpendicular
		// whose x component has the sign of xx0 is taken, xx0 of 0 counting as negative. A
		// zero-length segment matches no case, so angle stays 0 and the point lands ss to the
		// right of the midpoint.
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
		// b is the intercept of the line through the midpoint at angle; a horizontal segment gives
		// an angle of 90 or 270 degrees, handled directly below, so b is not needed then.
		if (ys == 0) {
			b = 0f;
		} else {
			b = yts - (float) Math.tan(angleRad) * xts;
		}

		// From here kaku and angle are in degrees for the tolerance tests.
		kaku = kaku / degToRad;
		angle = angle / degToRad;

		float xe1 = xts - ss;
		float xe2 = xts + ss;

		float xe3 = xe2 - xe1;

		// The scan samples x every 0.001 from xts - ss to xts + ss, roughly 2 * ss / 0.001
		// samples; ss = 0.5 gives about 1000.
		int steps = (int) (xe3 / 0.001) + 1;

		// A perpendicular within tolerance of 0, 90, 180 or 270 degrees puts the point straight
		// along an axis at distance ss.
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
			// of ss on the side of angle; if none is found, the last sample, at xts + ss, is
			// returned.
			for (int i = 0; i < steps; i++) {

				x = xe1 + i * 0.001f;
				// Example: segment (0, 0) to (2, 2), third point (2, 0), ss = 1: midpoint (1, 1),
				// kaku 45 degrees, xx0 = 1 so angle -45 degrees, b = 2, and the scan stops near x
				// = 1.707, y = 0.293, one unit from the midpoint toward the third point.
				y = (float) Math.tan(angleRad) * x + b;

				dist = (float) Math.sqrt(Math.pow(x - xts, 2)
						+ Math.pow(y - yts, 2));

				if (Math.abs(ss - dist) < 0.001 && (x - xts) * Math.cos(angleRad) >= 0) {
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
	 * Selects a font by code 31 to 36 and scales it to aip points; as in setchar, any other code
	 * writes only the scalefont line, with no font for it to act on.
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

	/**
	 * Moves to (x, y) and shows w after rewriting it character by character: a fullwidth
	 * hyphen-minus becomes a box-drawing horizontal line, a character found in table is followed
	 * by an extra backslash, and anything else is kept. The original text is first written as a
	 * comment line.
	 */
	public void textz(float x, float y, String w) {

		// c holds one entry per character and b two, since every listed character takes two
		// slots in b.
		String[] c = new String[w.length()];
		String[] b = new String[2 * w.length()];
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
			// getBytes with US-ASCII replaces each character it cannot encode with byte 63, a
			// question mark, so for text without surrogate pairs ic[k] lines up with c[k] and 63
			// flags a non-ASCII character or a real question mark.
			ic = w.getBytes("US-ASCII");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		for (int k = 0; k < nsq; k++) {

			// k1 indexes b and runs ahead of k by one for each table character already seen,
			// because each of those takes two slots.
			k1 = k1 + 1;
			k8 = 0;
			c[k] = w.substring(k, k + 1);

			// The fullwidth hyphen is tested first, so it is replaced even though it would also
			// yield byte 63.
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
				// k8 stays 0 when no table entry matched, and the character is then copied
				// unchanged.
				if (k8 == 0) {
					b[k1] = c[k];

					dde = dde + b[k1];
				}

			} else {
				b[k1] = c[k];
				dde = dde + b[k1];

			}

		}

		// The rewritten text is shown at the current point inside parentheses; only table
		// characters gain a backslash, so parentheses in w are written as given.
		pw.printf("%s%s%s%n", " (", dde, ") show");

	}

	/**
	 * Same rewriting as textz, shown at the current point without moving first, so it continues
	 * after earlier text.
	 */
	public void textm(String w) {

		String[] c = new String[w.length()];
		String[] b = new String[2 * w.length()];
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

	/**
	 * Writes the text as a comment, then shows it at (x, y) exactly as given, without the
	 * rewriting of textz.
	 */
	public void textz0(float x, float y, String text) {
		pw.printf("%4s%s%n", " %! ", text);
		plot(x, y, 3);
		pw.printf("%s%s%s%n", " (", text, ") show");

	}

	/**
	 * Comment line plus show at the current point, with no rewriting.
	 */
	public void textm0(String text) {
		pw.printf("%4s%s%n", " %! ", text);
		pw.printf("%s%s%s%n", " (", text, ") show");

	}

	/**
	 * Writes a separator line of asterisks to the output.
	 */
	public void kugiri() {
		pw.printf("****************************************************%n");

	}




public void mcorhan_c20(float x1, float y1, float ha, float hb){
// Colour scale bar of 20 colours for the contour plot:
// 20 colours = 19 transition values + 1
int nx=20;
float dx=hb/nx;
float xspmax=xmmax0 - xmmin0;
float fr=0.f;
float fg=0.f;
float fb=0.f;
// at1 to at19 split the range into 20 equal classes, at k being k / 20 of the range measured from
// 0, computed in the same form as wad so class edges compare exactly.
float at19=xspmax*(nx-1)/nx; 
float at18=xspmax*(nx-2)/nx;
float at17=xspmax*(nx-3)/nx;
float at16=xspmax*(nx-4)/nx;
float at15=xspmax*(nx-5)/nx;
float at14=xspmax*(nx-6)/nx;
float at13=xspmax*(nx-7)/nx;
float at12=xspmax*(nx-8)/nx;
float at11=xspmax*(nx-9)/nx;
float at10=xspmax*(nx-10)/nx;
float at9=xspmax*(nx-11)/nx;
float at8=xspmax*(nx-12)/nx;
float at7=xspmax*(nx-13)/nx;
float at6=xspmax*(nx-14)/nx;
float at5=xspmax*(nx-15)/nx;
float at4=xspmax*(nx-16)/nx;
float at3=xspmax*(nx-17)/nx;
float at2=xspmax*(nx-18)/nx;
float at1=xspmax*(nx-19)/nx;
for( int ix=1;ix<nx+1;ix++){
 float wad;// value represented by this cell
 // Example range 20: cell 1 shows 0, below at1 = 1, and gets dark blue (0, 0, 0.6); cell 2 shows 1
 // = at1 and gets blue; cell 19 shows 18 = at18 and gets (1, 0.2, 0); only cell 20, showing the
 // full range, reaches at19 and red.
 if(ix==nx)wad=xspmax;
 else wad=xspmax*(ix-1)/nx;
float xo1=x1+(ix-1)*dx;
float xo2=x1+ ix*dx;
float yo1=y1;
float yo2=y1-ha;	 
if(wad >=at19){
    fr=1.f;fg=0.f;fb=0.f;
	}
else if(wad >=at18){
   fr=1.f;fg=0.2f;fb=0.f;
	}
	else if(wad >=at17){ 
  fr=1.f;fg=0.4f;fb=0.f;
	}
	else if(wad >=at16){
  fr=1.f;fg=0.6f;fb=0.f;
	}
	else if(wad >=at15){
   fr=1.f;fg=0.6f;fb=0.4f;
	}
	else if(wad >=at14){ 
   fr=1.f;fg=0.8f;fb=0.6f;
	}
	else if(wad >=at13){
   fr=1.f;fg=1.f;fb=0.6f;
	}
	else if(wad >=at12){
   fr=1.f;fg=1.f;fb=0.f;	
	}
	else if(wad >=at11){ 
   fr=0.4f;fg=1.f;fb=0.f;
	}
	else if(wad >=at10){
   fr=0.f;fg=1.f;fb=0.f;
	}
	else if(wad >=at9){
   fr=0.f;fg=0.8f;fb=0.f;
	}
	else if(wad >=at8){ 
   fr=0.f;fg= 0.6f;fb=0.f;
	}
	else if(wad >=at7){
   fr=0.2f;fg=0.6f;fb=0.2f;
	}
	else if(wad >=at6){
   fr=0.2f;fg=0.6f;fb=0.6f;
	}
	else if(wad >=at5){ 
   fr=0.2f;fg=1.f;fb=0.8f;
	}
	else if(wad >=at4){
   fr=0.f;fg=1.f;fb=1.f;
	}
	else if(wad >=at3){
   fr=0.f;fg=0.8f;fb=1.f;
	}
	else if(wad >=at2){ 
   fr=0.f;fg=0.4f;fb=1.f;
	}
	else if(wad >=at1){
   fr=0.f;fg=0.f;fb=1.f;
	}
    	else{ 
   fr=0.f;fg=0.f;fb=0.6f;
	}
plot(xo1,yo1,3);////////////PEN UP
plot(xo2,yo1,2);
plot(xo2,yo2,2);
plot(xo1,yo2,2);
closepath();
setrgb(fr,fg,fb);
fill();
stroke();
setrgb(0.f,0.f,0.f);// black outline
// fill and stroke cleared the path, so the cell is plotted again for the outline.
plot(xo1,yo1,3);////////////PEN UP
plot(xo2,yo1,2);
plot(xo2,yo2,2);
plot(xo1,yo2,2);
closepath();
stroke();
}// END FOR : X-LOOP
 }




 public void mhatchw4c20(float x1, float y1, float x2, float y2, float x3, float y3,
 float x4, float y4, float www){
// fills a quadrilateral with one of 20 colours chosen by www
float fr=0.f;
float fg=0.f;
float fb=0.f;
if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;
// Until the snapping below, www is measured from xmmin0 and lies in 0 to xmmax0-xmmin0.
www=www-xmmin0;
final int kos=20;// number of colour classes
// These thresholds start at xmmin0: at k is xmmin0 plus k / 20 of the range, unlike mcorhan_c20,
// which measures from 0.
float at19=xmmin0+(xmmax0-xmmin0)/kos*(kos-1); 
float at18=xmmin0+(xmmax0-xmmin0)/kos*(kos-2); 
float at17=xmmin0+(xmmax0-xmmin0)/kos*(kos-3); 
float at16=xmmin0+(xmmax0-xmmin0)/kos*(kos-4); 
float at15=xmmin0+(xmmax0-xmmin0)/kos*(kos-5); 
float at14=xmmin0+(xmmax0-xmmin0)/kos*(kos-6); 
float at13=xmmin0+(xmmax0-xmmin0)/kos*(kos-7); 
float at12=xmmin0+(xmmax0-xmmin0)/kos*(kos-8); 
float at11=xmmin0+(xmmax0-xmmin0)/kos*(kos-9); 
float at10=xmmin0+(xmmax0-xmmin0)/kos*(kos-10); 
float at9=xmmin0+(xmmax0-xmmin0)/kos*(kos-11); 
float at8=xmmin0+(xmmax0-xmmin0)/kos*(kos-12); 
float at7=xmmin0+(xmmax0-xmmin0)/kos*(kos-13); 
float at6=xmmin0+(xmmax0-xmmin0)/kos*(kos-14); 
float at5=xmmin0+(xmmax0-xmmin0)/kos*(kos-15); 
float at4=xmmin0+(xmmax0-xmmin0)/kos*(kos-16); 
float at3=xmmin0+(xmmax0-xmmin0)/kos*(kos-17); 
float at2=xmmin0+(xmmax0-xmmin0)/kos*(kos-18); 
float at1=xmmin0+(xmmax0-xmmin0)/kos*(kos-19); 
float qro=(xmmax0 - xmmin0)/kos;// width of one colour class
// Example range 0 to 20, qro = 1: www = 7.6 snaps to 7, equal to at7, giving (0.2, 0.6, 0.2); www
// = 19.5 is in class 19 and jumps to 20, red.
if(www != 0.f){
int kwe1=(int)(www/qro);// snap to the lower edge of its class
if(kwe1 != kos-1) {www=qro*(kwe1);}
else{www=(xmmax0 - xmmin0);}
}
www=www+xmmin0;// back on the scale of the thresholds, which start at xmmin0
float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float xo4=xs + (x4-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
float yo4=ys + (y4-ymin)*scg;
plot(xo1,yo1,3);////////////PEN UP
plot(xo2,yo2,2);////////////PEN DOWN
plot(xo3,yo3,2);
plot(xo4,yo4,2);
closepath();
// A snapped www equals its class threshold exactly, since both are (range / 20) times the same
// whole number plus xmmin0, so each class lands on its own colour.
if(www >=at19){
    fr=1.f;fg=0.f;fb=0.f;
	}
else if(www >=at18){
   fr=1.f;fg=0.2f;fb=0.f;
	}
	else if(www >=at17){ 
   fr=1.f;fg=0.4f;fb=0.f;
	}
	else if(www >=at16){
   fr=1.f;fg=0.6f;fb=0.f;
	}
	else if(www >=at15){
   fr=1.f;fg=0.6f;fb=0.4f;
	}
	else if(www >=at14){ 
   fr=1.f;fg=0.8f;fb=0.6f;
	}
	else if(www >=at13){
   fr=1.f;fg=1.f;fb=0.6f;
	}
	else if(www >=at12){
   fr=1.f;fg=1.f;fb=0.f;	
	}
	else if(www >=at11){ 
   fr=0.4f;fg=1.f;fb=0.f;
	}
	else if(www >=at10){
   fr=0.f;fg=1.f;fb=0.f;
	}
	else if(www >=at9){
   fr=0.f;fg=0.8f;fb=0.f;
	}
	else if(www >=at8){ 
   fr=0.f;fg= 0.6f;fb=0.f;
	}
	else if(www >=at7){
   fr=0.2f;fg=0.6f;fb=0.2f;
	}
	else if(www >=at6){
   fr=0.2f;fg=0.6f;fb=0.6f;
	}
	else if(www >=at5){ 
   fr=0.2f;fg=1.f;fb=0.8f;
	}
	else if(www >=at4){
   fr=0.f;fg=1.f;fb=1.f;
	}
	else if(www >=at3){
   fr=0.f;fg=0.8f;fb=1.f;
	}
	else if(www >=at2){ 
   fr=0.f;fg=0.4f;fb=1.f;
	}
	else if(www >=at1){
   fr=0.f;fg=0.f;fb=1.f;
	}
    	else{ 
   fr=0.f;fg=0.f;fb=0.6f;
	}
setrgb(fr,fg,fb);
fill();
stroke();
 }

 
 public void hatchw3c(int kos, float []rrgbd,float []grgbd,float []brgbd,float x1, float y1, float x2, float y2, float x3, float y3, float www){
// fills a triangle with the colour of the class of www from the given tables
float fr=0.f;
float fg=0.f;
float fb=0.f;
if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;
www=www-xmmin0;
// Snapping as in hatchw4c20 but with kos classes; the tables need indexes 1 to kos.
float qro=(xmmax0 - xmmin0)/kos;
if(www != 0.f){
int kwe1=(int)(www/qro);
if(kwe1 != kos-1) {www=qro*(kwe1);}
else{www=(xmmax0 - xmmin0);}
}
float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
plot(xo1,yo1,3);
plot(xo2,yo2,2);
plot(xo3,yo3,2);
closepath();
// Example range 0 to 10, kos = 10: www = 3.4 snaps to 3 and takes entry 4; www = 9.5 is in the top
// class, jumps to 10, gives rank 11 and is held to entry 10.
int rank=(int)(www/qro) + 1;
if(rank>kos)rank=kos;
fr=rrgbd[rank];
fg=grgbd[rank];
fb=brgbd[rank];
setrgb(fr,fg,fb);
fill();
stroke();
 }



 public void hatchw3c_a(float x1, float y1, float x2, float y2, float x3, float y3, float www){
// fills a triangle with a colour from the default tables
float fr=0.f;
float fg=0.f;
float fb=0.f;
// Reads the default tables from corhan_c100_a, so that method must have run; otherwise every entry
// is 0 and the fill is black.
float xspmax=xmmax0 - xmmin0;
if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;
www=www-xmmin0;// measured from xmmin0, like the steps below
float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
plot(xo1,yo1,3);
plot(xo2,yo2,2);
plot(xo3,yo3,2);
closepath();

// Steps are tested from the lowest up and the first ao above www is used. With a range of 50 the
// first step ends at 0.5. The last step also takes a www equal to xspmax.
for (int l=1;l<kos0;l++){
 float ao=xspmax*((float)(l)/(float)(kos0-1));
 if( www < ao || l==kos0-1){// first colour step above www
fr=rrgbd0[l];
fg=grgbd0[l];
fb=brgbd0[l];
setrgb(fr,fg,fb);

fill();
stroke();
break;
 }
}
}



 public void hatchw4c(int kos, float []rrgbd,float []grgbd,float []brgbd,float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4, float www){
// fills a quadrilateral with the colour of the class of www from the given tables
float fr=0.f;
float fg=0.f;
float fb=0.f;
if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;
www=www-xmmin0;
float qro=(xmmax0 - xmmin0)/kos;
if(www != 0.f){
int kwe1=(int)(www/qro);
if(kwe1 != kos-1) {www=qro*(kwe1);}
else{www=(xmmax0 - xmmin0);}
}
float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float xo4=xs + (x4-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
float yo4=ys + (y4-ymin)*scg;
plot(xo1,yo1,3);
plot(xo2,yo2,2);
plot(xo3,yo3,2);
plot(xo4,yo4,2);
closepath();
// rank picks one entry with no blending; the cap keeps the top class, which snapping lifts to the
// full range, on entry kos.
int rank=(int)(www/qro) + 1;
if(rank>kos)rank=kos;
fr=rrgbd[rank];
fg=grgbd[rank];
fb=brgbd[rank];
setrgb(fr,fg,fb);
fill();
stroke();
 }


 public void hatchw4c_a(float x1, float y1, float x2, float y2, float x3, float y3,float x4, float y4, float www){
// fills a quadrilateral with a colour from the default tables



float fr=0.f;
float fg=0.f;
float fb=0.f;

// Same default tables and band search as hatchw3c_a; www is clamped to the range first, so the
// last band catches the maximum.
float xspmax=xmmax0 - xmmin0;
if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;
www=www-xmmin0;// measured from xmmin0, like the steps below

float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float xo4=xs + (x4-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
float yo4=ys + (y4-ymin)*scg;

plot(xo1,yo1,3);
plot(xo2,yo2,2);
plot(xo3,yo3,2);
plot(xo4,yo4,2);
closepath();


// Same step search as hatchw3c_a.
for (int l=1;l<kos0;l++){
 float ao=xspmax*((float)(l)/(float)(kos0-1));
 if( www < ao || l==kos0-1){// first colour step above www
fr=rrgbd0[l];
fg=grgbd0[l];
fb=brgbd0[l];
setrgb(fr,fg,fb);

fill();
stroke();
break;
 }
}

 }


 public void mhatchw3c20(float x1, float y1, float x2, float y2, float x3, float y3, float www){
// fills a triangle with one of 20 colours chosen by www

float fr=0.f;
float fg=0.f;
float fb=0.f;

if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;

www=www-xmmin0;
final int kos=20;// number of colour classes
// Triangle version of mhatchw4c20: the same 20 thresholds from xmmin0, the same snapping and the
// same colours.
float at19=xmmin0+(xmmax0-xmmin0)/kos*(kos-1); 
float at18=xmmin0+(xmmax0-xmmin0)/kos*(kos-2); 
float at17=xmmin0+(xmmax0-xmmin0)/kos*(kos-3); 
float at16=xmmin0+(xmmax0-xmmin0)/kos*(kos-4); 
float at15=xmmin0+(xmmax0-xmmin0)/kos*(kos-5); 
float at14=xmmin0+(xmmax0-xmmin0)/kos*(kos-6); 
float at13=xmmin0+(xmmax0-xmmin0)/kos*(kos-7); 
float at12=xmmin0+(xmmax0-xmmin0)/kos*(kos-8); 
float at11=xmmin0+(xmmax0-xmmin0)/kos*(kos-9); 
float at10=xmmin0+(xmmax0-xmmin0)/kos*(kos-10); 
float at9=xmmin0+(xmmax0-xmmin0)/kos*(kos-11); 
float at8=xmmin0+(xmmax0-xmmin0)/kos*(kos-12); 
float at7=xmmin0+(xmmax0-xmmin0)/kos*(kos-13); 
float at6=xmmin0+(xmmax0-xmmin0)/kos*(kos-14); 
float at5=xmmin0+(xmmax0-xmmin0)/kos*(kos-15); 
float at4=xmmin0+(xmmax0-xmmin0)/kos*(kos-16); 
float at3=xmmin0+(xmmax0-xmmin0)/kos*(kos-17); 
float at2=xmmin0+(xmmax0-xmmin0)/kos*(kos-18); 
float at1=xmmin0+(xmmax0-xmmin0)/kos*(kos-19); 
float qro=(xmmax0 - xmmin0)/kos;// width of one colour class
// Example range 5 to 25, qro = 1: www = 12.2 becomes 7.2, snaps to 7, returns to 12, equal to at7,
// and takes (0.2, 0.6, 0.2).
if(www != 0.f){
int kwe1=(int)(www/qro);// snap to the lower edge of its class
if(kwe1 != kos-1) {www=qro*(kwe1);}
else{www=(xmmax0 - xmmin0);}
}
www=www+xmmin0;// back on the scale of the thresholds, which start at xmmin0
float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
plot(xo1,yo1,3);////////////PEN UP
plot(xo2,yo2,2);////////////PEN DOWN
plot(xo3,yo3,2);
closepath();
if(www >=at19){
    fr=1.f;fg=0.f;fb=0.f;
	}
else if(www >=at18){
   fr=1.f;fg=0.2f;fb=0.f;
	}
	else if(www >=at17){ 
   fr=1.f;fg=0.4f;fb=0.f;
	}
	else if(www >=at16){
   fr=1.f;fg=0.6f;fb=0.f;
	}
	else if(www >=at15){
   fr=1.f;fg=0.6f;fb=0.4f;
	}
	else if(www >=at14){ 
   fr=1.f;fg=0.8f;fb=0.6f;
	}
	else if(www >=at13){
   fr=1.f;fg=1.f;fb=0.6f;
	}
	else if(www >=at12){
   fr=1.f;fg=1.f;fb=0.f;	
	}
	else if(www >=at11){ 
   fr=0.4f;fg=1.f;fb=0.f;
	}
	else if(www >=at10){
   fr=0.f;fg=1.f;fb=0.f;
	}
	else if(www >=at9){
   fr=0.f;fg=0.8f;fb=0.f;
	}
	else if(www >=at8){ 
   fr=0.f;fg= 0.6f;fb=0.f;
	}
	else if(www >=at7){
   fr=0.2f;fg=0.6f;fb=0.2f;
	}
	else if(www >=at6){
   fr=0.2f;fg=0.6f;fb=0.6f;
	}
	else if(www >=at5){ 
   fr=0.2f;fg=1.f;fb=0.8f;
	}
	else if(www >=at4){
   fr=0.f;fg=1.f;fb=1.f;
	}
	else if(www >=at3){
   fr=0.f;fg=0.8f;fb=1.f;
	}
	else if(www >=at2){ 
   fr=0.f;fg=0.4f;fb=1.f;
	}
	else if(www >=at1){
   fr=0.f;fg=0.f;fb=1.f;
	}
    	else{ 
   fr=0.f;fg=0.f;fb=0.6f;
	}
setrgb(fr,fg,fb);
fill();
stroke();
 }

}
