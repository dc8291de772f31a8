/*
 * Draws a set of result pages for a two-dimensional finite-element mesh. For each requested result
 * code and each step in a configured range, one page gets a frame, axis arrows, scale bars, a
 * heading, maximum-value lines and a colour legend, and then either a colour fill of per-point
 * values or an undeformed, deformed or vector plot. The constructor copies mesh, level and option
 * data from static fields of PS_Item_AVS, Ylevel and FileRead_inp into fixed-size arrays and
 * precomputes element corners and centroids. main reads a colour table, fixes paper geometry and
 * the model-to-page scale, and loops over pages, taking per-step results from FileRead32. Every
 * drawing call goes to the single psWriter, which main initialises at its start and closes at its
 * end, so each call of main writes one complete output.
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/**
 * Layout and mesh state lives in instance fields shared by the constructor and main. Many scalars
 * and arrays are reassigned only on some pages, so whatever a page does not set keeps the value
 * the previous page left.
 */
public class PsDraw {

    String folder;
    protected PrintWriter pw;
    private float originX;
    private float originY;
    /**
     * Window sizes passed to psWriter.init; ywize copies xwize so both axes share one factor of
     * 20.
     */
    private float xwize, ywize;
    /**
     * Viewport and window corners for psWriter.init: with origin 0 and size 20 the viewport runs
     * from 0 to 0.5 on each axis, and the window is the unit square.
     */
    private float xv1w, yv1w, xv2w, yv2w, xw1w, yw1w, xw2w, yw2w;
    /**
     * Paper geometry at ten times drawing scale. xj1 and yj1 are the long and short paper sides,
     * xj11/xj12 and yj11/yj12 the frame edges, xj13 an inner right limit 2.5 left of the frame,
     * and xsw1/ysw1 the frame width and height.
     */
    private float xj1, yj1, xj11, xj12, xj13, yj11, yj12, xsw1, ysw1;
    /**
     * Tenth-scale copies of the paper values, as used for drawing. yj is the shift applied before
     * the page is turned, xf11 to yf12 are the frame corners, and xf13/xf14 are the right limits
     * the scale bars must stay left of.
     */
    private float yj, xf11, yf11, xf12, yf12, xf13, xf14;
    /**
     * Model window in metres from Mmaxmin1. Elements whose undeformed corners fall outside it are
     * skipped. xmmax holds the peak magnitude of the current result for the maximum line.
     */
    private float xmin, xmax, ymin, ymax, xmmax;
    private int maxNodeNumber;
    private float xRange;
    private float yRange;
    /**
     * Candidate scales that fit the model width into 82% of the frame width and the height into
     * 65% of the frame height; the smaller of the two becomes drawScale, so the model fits both
     * ways.
     */
    private float scg1, scg2;
    /**
     * Drawing units per model metre. Each mapped x is xs + (x - xmin) * drawScale, and each mapped
     * y is ys + (y - ymin) * drawScale.
     */
    private float drawScale;
    /**
     * Drawing position of the model point (xmin, ymin): xs is derived from the spare frame width,
     * and ys is fixed at 0.35.
     */
    private float xs, ys;
    /**
     * Anchors at ten times drawing scale. xzstp_1 and yzstp_2 give the lower-left origin of the
     * axis arrows and the row of the heading and scale text. yzstp_1 is the top of the
     * maximum-value and legend column, and xzstp_2 lies just right of the model.
     */
    private float xzstp_1, xzstp_2, yzstp_1, yzstp_2;
    private int colorMode;
    private int fontCode;
    /**
     * Font sizes in points. a0a, a0c, a0d and a0e convert 10, 8, 7 and 6 points into drawing
     * units, and serve as per-character widths when centring labels.
     */
    private float csiz10, csiz9, csiz8, csiz7, csiz6, csiz5;
    private float a0a, a0b, a0b2, a0c, a0d, a0e, a0f, a0g;
    /**
     * Node count and element count copied from FileRead_inp. Both must stay within dims (20000),
     * because every node and element array has that fixed length.
     */
    private int NP, NN;
    /**
     * Node ids and coordinates at matching indices. Ids are compared by value everywhere and are
     * never used as indices.
     */
    private int[] nodeIds;
    private float[] nodeX;
    private float[] nodeY;
    private int[] elementIds;
    /**
     * Per element: nyp plus np1 to np4, the corner node ids that are matched against nodeIds and
     * dispNodeIds. np5 and np6 are further fields copied from FileRead_inp.
     */
    private int[] nyp;
    private int[] np1;
    private int[] np2;
    private int[] np3;
    private int[] np4;
    private int[] np5;
    private int[] np6;
    /**
     * Corner count per element. It picks how many corners are averaged into a centroid, and
     * whether an element is drawn as a line (2), a triangle (3) or a quadrilateral (4).
     */
    private int[] ni;
    /**
     * Ordinate levels for the left ticks (yh9 with nyph and yh8) and the right ticks (ym9 with
     * nypm and ym8), at most 300 each. yzm1 and yzm2 receive their mapped y positions on each
     * page.
     */
    private float[] yh9;
    private float[] ym9;
    private float[] yh8;
    private float[] ym8;
    private int[] nyph;
    private int[] nypm;
    private float[] yzm1;
    private float[] yzm2;
    /**
     * Scratch mapped corners for the element being drawn. Setting fx[0] to 0 doubles as the
     * out-of-window flag tested before drawing.
     */
    private float[] fx;
    private float[] fy;
    /**
     * Corner coordinates per element. elementX/Y are undeformed. ex2/ey2 are displaced by sfgr
     * times the current step's displacement. ex3/ey3 hold one or the other, as chosen by sfgr2.
     */
    private float[][] elementX;
    private float[][] elementY;
    private float[][] ex2;
    private float[][] ey2;
    private float[][] ex3;
    private float[][] ey3;
    /**
     * Undeformed centroids from the constructor. ox3/oy3 are the centroids matching ex3/ey3.
     */
    private float[] centerX;
    private float[] centerY;
    private float[] ox3;
    private float[] oy3;
    /**
     * Vector start (ux1, uy1) and end (ux2, uy2) points in drawing units, filled from index 0 up
     * to the running count nws.
     */
    private float[] ux1;
    private float[] uy1;
    private float[] ux2;
    private float[] uy2;
    private int lh20, lm20;
    private int jstate, nv;
    private int nmz2;
    private float rgb1, rgb2, rgb3, fot;
    private String stz8, stz9, hdai;
    private String output1;
    private float mscal;
    /**
     * Label tables indexed directly by result code (for example 341), hence 500 slots. leftLabels
     * and accelLabels hold the four row captions for the right, left, top and bottom maxima.
     */
    private String[] titles = new String[500];
    private String[] valueLabels = new String[500];
    private String[] leftLabels = new String[5];
    private String[] accelLabels = new String[5];
    private String[] sto = new String[5];
    private String[] stf = new String[5];
    private String[] unitLabels = new String[500];
    /**
     * Result codes to plot, up to 30, in the order they are copied from PS_Item_AVS.kcp0.
     */
    private int[] itemCodes = new int[30];
    /**
     * items is the number of codes used from itemCodes. istaz is 1 for a zoomed view, and icp is
     * the code of the page being drawn.
     */
    private int items, irowa, isisu, icsh, icsp, icli, istaz, ihem;
    private float fot0, skosa, sfts, fot1, fot2, pira;
    /**
     * gstart and gend bound the step loop. nsk is the count of result points taken from
     * FileRead32.nkou. dims is the capacity of every large array.
     */
    private int gstart, gend, icp, nsk, dims, njka;
    private int gstart0, gend0;
    /**
     * Per-point values of the current result. dispNodeIds[m] identifies point m, and dispValueX[m]
     * holds its value after the dsai sign mode is applied.
     */
    private int[] dispNodeIds;
    private float[] dispValueX;
    private float[] dispValueY;
    private float[] dispValueZ;
    /**
     * Colour range of the current result, from PS_Item_AVS.cmin and cmax. It spaces the legend
     * ticks and is passed to kousi.
     */
    private float xmmin0, xmmax0;
    /**
     * Drawing length per unit of vector component: drawScale*sfgr for displacement, and
     * 10*bai[343]*drawScale for acceleration.
     */
    private float scf;
    /**
     * Displacement magnification for shapes and marks. sfgr2 only decides whether ex3/ey3 follow
     * the deformed shape.
     */
    private float sfgr, sfgr2;
    static String[] st366 = new String[5];
    static String[] st352 = new String[10];
    /**
     * Right edge of the last legend label drawn, so the unit text can be placed just after it.
     */
    private float qs6;
    private String fileiro;
    private String msg;
    private String amsg1, amsg2, amsg3, amsg4;

    /**
     * Static colour table shared by all instances. Each new instance's constructor replaces the
     * arrays and resets the count. Entries start at index 1, as main fills them.
     */
    static float[] rgbRed;
    static float[] rgbGreen;
    static float[] rgbBlue;
    static int colorCount;

    /**
     * Legend note per dsai mode. Modes 0 and 1 carry no text, and only modes above 1 are printed.
     */
    private String[] ssd = new String[4];

    Ps psWriter = new Ps();

    /**
     * Copies all inputs from static fields and precomputes geometry, so those sources must be
     * filled before construction. Counts above the array sizes (20000 for mesh data, 300 for
     * levels, 30 for item codes) throw ArrayIndexOutOfBoundsException.
     */
    PsDraw() {
        // Degrees per radian, about 57.296.
        pira = 180.0F/3.14159F;
        // Capacity shared by every node, element and point array allocated below.
        dims = 20000;
        dispNodeIds = new int[dims];
        dispValueX = new float[dims];
        dispValueY = new float[dims];
        dispValueZ = new float[dims];

        nodeIds = new int[dims];
        nodeX = new float[dims];
        nodeY = new float[dims];

        elementIds = new int[dims];

        nyp = new int[dims];
        np1 = new int[dims];
        np2 = new int[dims];
        np3 = new int[dims];
        np4 = new int[dims];
        np5 = new int[dims];
        np6 = new int[dims];
        ni  = new int[dims];

        yh9 = new float[300];
        ym9 = new float[300];
        yh8 = new float[300];
        ym8 = new float[300];

        nyph = new int[300];
        nypm = new int[300];

        yzm1 = new float[300];
        yzm2 = new float[300];

        fx = new float[4];
        fy = new float[4];

        elementX = new float[dims][4];
        elementY = new float[dims][4];

        ex2 = new float[dims][4];
        ey2 = new float[dims][4];

        ex3 = new float[dims][4];
        ey3 = new float[dims][4];

        centerX = new float[dims];
        centerY = new float[dims];

        ox3 = new float[dims];
        oy3 = new float[dims];

        ux1 = new float[dims];
        uy1 = new float[dims];
        ux2 = new float[dims];
        uy2 = new float[dims];

        rgbRed   = new float[100];
        rgbGreen = new float[100];
        rgbBlue  = new float[100];

        colorCount = 0;

        sfgr = PS_Item_AVS.hscal;
        sfgr2 = PS_Item_AVS.hscal2;

        // Half-open step range: main plots steps gstart0 up to, but not including, gend0.
        gstart0 = PS_Item_AVS.nstart;
        gend0 = PS_Item_AVS.nend;

        output1 = PS_Item_AVS.filemps;
        folder = PS_Item_AVS.pathn2;

        fileiro = PS_Item_AVS.filem7;

        // Only the first lh2 and lm2 levels are copied; the remaining slots stay 0 and are never
        // read, because every later loop stops at lh20 or lm20.
        lh20 = Ylevel.lh2;
        for (int i = 0; i < lh20; i++) {
            yh9[i] = Ylevel.yhp[i];
            nyph[i] = Ylevel.nyph1[i];
            yh8[i] = Ylevel.yhp1[i];
        }

        lm20 = Ylevel.lm2;
        for (int i = 0; i < lm20; i++) {
            ym9[i] = Ylevel.ymp[i];
            nypm[i] = Ylevel.nypm1[i];
            ym8[i] = Ylevel.ymp1[i];
        }

        // The element table arrives as parallel arrays. Corner ids come from columns 0 to 3 of
        // FileRead_inp.elements.
        NN = FileRead_inp.numels;
        for (int i = 0; i < NN; i++) {
            elementIds[i] = FileRead_inp.elemns[i];
            nyp[i] = FileRead_inp.elemzs[i];
            np1[i] = FileRead_inp.elements[i][0];
            np2[i] = FileRead_inp.elements[i][1];
            np3[i] = FileRead_inp.elements[i][2];
            np4[i] = FileRead_inp.elements[i][3];
            np5[i] = FileRead_inp.elemss[i];
            np6[i] = FileRead_inp.kilss[i];
            ni[i] = FileRead_inp.pkous[i];
        }

        NP = FileRead_inp.numnps;
        for (int i = 0; i < NP; i++) {
            nodeIds[i] = FileRead_inp.nodeps[i];
            nodeX[i] = FileRead_inp.nodes[i][0];
            nodeY[i] = FileRead_inp.nodes[i][1];
        }

        // 要素の節点座標と図心
        for (int i = 0; i < NN; i++) {
            // Each corner is found by scanning every node, which costs NN times NP comparisons. A
            // corner id with no matching node leaves that corner at (0, 0). A repeated node id
            // resolves to the last matching entry.
            for (int l = 0; l < NP; l++) {
                if (np1[i] == nodeIds[l]) {
                    elementX[i][0] = nodeX[l];
                    elementY[i][0] = nodeY[l];
                }
                if (np2[i] == nodeIds[l]) {
                    elementX[i][1] = nodeX[l];
                    elementY[i][1] = nodeY[l];
                }
                if (np3[i] == nodeIds[l]) {
                    elementX[i][2] = nodeX[l];
                    elementY[i][2] = nodeY[l];
                }
                if (np4[i] == nodeIds[l]) {
                    elementX[i][3] = nodeX[l];
                    elementY[i][3] = nodeY[l];
                }
            }
            // The centroid is the plain mean of the first ni[i] corners. For example, corners
            // (0,0), (2,0), (2,1), (0,1) with ni 4 give (1, 0.5). A count outside 1 to 4 leaves
            // the centroid at (0, 0).
            if (ni[i] == 1) {
                centerX[i] = elementX[i][0];
                centerY[i] = elementY[i][0];
            } else if (ni[i] == 2) {
                centerX[i] = (elementX[i][0] + elementX[i][1]) / 2.0F;
                centerY[i] = (elementY[i][0] + elementY[i][1]) / 2.0F;
            } else if (ni[i] == 3) {
                centerX[i] = (elementX[i][0] + elementX[i][1] + elementX[i][2]) / 3.0F;
                centerY[i] = (elementY[i][0] + elementY[i][1] + elementY[i][2]) / 3.0F;
            } else if (ni[i] == 4) {
                centerX[i] = (elementX[i][0] + elementX[i][1] + elementX[i][2] + elementX[i][3]) / 4.0F;
                centerY[i] = (elementY[i][0] + elementY[i][1] + elementY[i][2] + elementY[i][3]) / 4.0F;
            }
        }

        // Item codes are copied in order, and that order becomes the page order.
        items = PS_Item_AVS.items0;
        for (int i = 0; i < items; i++) {
            itemCodes[i] = PS_Item_AVS.kcp0[i];
        }
    }

    /**
     * Draws every page and then closes psWriter. It relies on the constructor's copies. Because
     * fields carry over between pages, the order of the code branches below matters.
     */
    void main() {

        // *** カラーテーブルの読み込み ***
        try {
            // The first line's first two characters give the colour count. Each following line
            // holds red, green and blue as six-character fields in columns 2 to 7, 8 to 13 and 14
            // to 19. Values go to index i+1, so index 0 stays unused and at most 99 colours fit. A
            // missing file prints a message and leaves colorCount at 0. A short line or file
            // raises StringIndexOutOfBoundsException or NullPointerException, and a bad number
            // raises NumberFormatException; neither is caught here.
            FileReader in = new FileReader(fileiro);
            BufferedReader br = new BufferedReader(in);
            msg = br.readLine();
            amsg1 = msg.substring(0, 2);
            colorCount = (int)Float.parseFloat(amsg1);
            for (int i = 0; i < colorCount; i++) {
                msg = br.readLine();
                amsg1 = msg.substring(0, 2);
                amsg2 = msg.substring(2, 8);
                amsg3 = msg.substring(8, 14);
                amsg4 = msg.substring(14, 20);
                rgbRed[i+1] = Float.parseFloat(amsg2);
                rgbGreen[i+1] = Float.parseFloat(amsg3);
                rgbBlue[i+1] = Float.parseFloat(amsg4);
            }
            br.close();
        }
        catch(FileNotFoundException e) {
            System.out.println("ファイルがありません_2222");
        } catch(IOException e) {
            System.out.println("入出力エラーです");
        }

        // Headings per result code: the 32x codes are displacement shape and vectors, 34x
        // accelerations, 35x strains, and 36x stresses and the excess pore-pressure ratio. The
        // same code indexes valueLabels and unitLabels.
        titles[321] = "変位図";
        titles[322] = "変位ベクトル図";
        titles[341] = "水平加速度分布図";
        titles[342] = "鉛直加速度分布図";
        titles[343] = "加速度ベクトル図";
        titles[351] = "Ｘ方向直ひずみ分布図";
        titles[352] = "Ｙ方向直ひずみ分布図";
        titles[353] = "せん断ひずみ分布図";
        titles[354] = "最大せん断ひずみ分布図";
        titles[355] = "体積ひずみ分布図";
        titles[356] = "最大主ひずみ分布図";
        titles[357] = "最小主ひずみ分布図";
        titles[361] = "Ｘ方向直応力分布図";
        titles[362] = "Ｙ方向直応力分布図";
        titles[363] = "平均有効応力分布図";
        titles[364] = "せん断応力分布図";
        titles[365] = "過剰間隙水圧比分布";
        titles[366] = "最大せん断応力分布図";
        titles[367] = "最大主応力分布図";
        titles[368] = "最小主応力分布図";

        // Caption placed before the single maximum value for codes above 322, other than 343.
        valueLabels[321] = "最大変位　右側：";
        valueLabels[322] = "最大変位　右側：";
        valueLabels[341] = "最大水平加速度 acc：";
        valueLabels[342] = "最大鉛直加速度 acc：";
        valueLabels[343] = "最大加速度　右側：";
        valueLabels[351] = "最大直ひずみ εx：";
        valueLabels[352] = "最大直ひずみ εy：";
        valueLabels[353] = "最大せん断ひずみ γxy：";
        valueLabels[354] = "最大せん断ひずみ γmax：";
        valueLabels[355] = "最大体積ひずみ：";
        valueLabels[356] = "最大主ひずみ ε1：";
        valueLabels[357] = "最小主ひずみ ε3：";
        valueLabels[361] = "最大直応力 σx：";
        valueLabels[362] = "最大直応力 σy：";
        valueLabels[363] = "最大平均有効応力 σv：";
        valueLabels[364] = "最大せん断応力 τxy：";
        valueLabels[365] = "最大過剰間隙水圧比 Pex1：";
        valueLabels[366] = "最大せん断応力 τmax：";
        valueLabels[367] = "最大主応力 σ1：";
        valueLabels[368] = "最小主応力 σ3：";

        // Captions for the four maximum rows (right, left, top, bottom). They are used in order
        // with samax32 or samax34 columns 0 to 3.
        leftLabels[0] = "最大変位 右側：";
        leftLabels[1] = "　　　　 左側：";
        leftLabels[2] = "　　　　 上側：";
        leftLabels[3] = "　　　　 下側：";
        accelLabels[0] = "最大加速度 右側：";
        accelLabels[1] = "　　　　　 左側：";
        accelLabels[2] = "　　　　　 上側：";
        accelLabels[3] = "　　　　　 下側：";

        // A single space means no unit. The maximum line skips it by comparing with " ", while the
        // general legend branch prints it as it is.
        unitLabels[321] = "m";
        unitLabels[322] = "m";
        unitLabels[341] = "gal";
        unitLabels[342] = "gal";
        unitLabels[343] = "gal";
        unitLabels[351] = " ";
        unitLabels[352] = " ";
        unitLabels[353] = " ";
        unitLabels[354] = " ";
        unitLabels[355] = " ";
        unitLabels[356] = " ";
        unitLabels[357] = " ";
        unitLabels[361] = "kPa";
        unitLabels[362] = "kPa";
        unitLabels[363] = "kPa";
        unitLabels[364] = "kPa";
        unitLabels[365] = " ";
        unitLabels[366] = "kPa";
        unitLabels[367] = "kPa";
        unitLabels[368] = "kPa";

        ssd[0] = "";
        ssd[1] = "";
        ssd[2] = "絶対値";
        ssd[3] = "反転値";

        // Fixed style values: fot0 is the thin line width, skosa the gray level of the undeformed
        // mesh, and sfts a width multiplier. icsh, icsp and icli are the values passed to
        // psWriter.color for undeformed line elements, the deformed mesh and deformed line
        // elements.
        njka = 0;
        fot0 = 0.1F;
        irowa = 0;
        isisu = 0;
        skosa = 0.0F;
        icsh = 3;
        sfts = 5.0F;
        icsp = 12;
        ihem = 18;
        icli = 11;
        // Widths for line elements come from fot1: the width is fot1*sfts*2 in the contour and
        // undeformed passes and fot1*sfts in the deformed pass. A width of 0 skips those lines
        // entirely.
        fot1 = PS_Item_AVS.futosa;
        fot2 = PS_Item_AVS.sfutosa;
        colorMode = 5;

        // Font code 33 selects the narrower per-character factors used in several centring
        // formulas below.
        fontCode = 33;
        csiz10 = 10.0F;
        csiz9 = 9.0F;
        csiz8 = 8.0F;
        csiz7 = 7.0F;
        csiz6 = 6.0F;
        csiz5 = 5.0F;
        // Each factor is size/72*2.54/10; 10 points give about 0.0353, 7 points 0.0247 and 6
        // points 0.0212 drawing units.
        a0a = csiz10/72.0F * 2.54F/10.0F;
        a0b = csiz8/72.0F * 2.54F/10.0F;
        a0c = csiz8/72.0F * 2.54F/10.0F;
        a0d = csiz7/72.0F * 2.54F/10.0F;
        a0e = csiz6/72.0F * 2.54F/10.0F;

        // The output name is filemps followed by the whole or zoom tag and -AVS.ps. The zoom tag
        // applies when Mmaxmin1's x minimum differs exactly from the mesh minimum, and istaz then
        // moves the node list under the axis arrows.
        stz9 = "-AVS.ps";
        stz8 = "[全体]";
        istaz = 0;
        if (Mmaxmin1.fxmin1 != FileRead_inp.fxmin0s) {
            stz8 = "[拡大]";
            istaz = 1;
        }

        output1 = PS_Item_AVS.filemps + stz8 + stz9;

        originX = 0.0F;
        originY = 0.0F;
        xwize = 20.0F;
        ywize = xwize;
        xv1w = originX/xwize;
        yv1w = originY/ywize;
        xv2w = xv1w + 0.5F;
        yv2w = yv1w + 0.5F;
        xw1w = 0.0F;
        yw1w = 0.0F;
        xw2w = 1.0F;
        yw2w = 1.0F;

        // Initialised once, before any page. Every page below writes into this one output until
        // close.
        psWriter.init(output1, xwize, ywize, xv1w, yv1w, xv2w, yv2w, xw1w, yw1w, xw2w, yw2w);

        // 用紙寸法（nsaiz == 4 は A4、それ以外は A3）
        if (PS_Item_AVS.nsaiz == 4) {
            // A4 gives frame x from 1.5 to 27.71 and y from 1.0 to 18.48, so xsw1 is 26.21 and
            // ysw1 is 17.48. The bar limits are xf13 about 2.269 and xf14 about 2.319.
            yj1 = 20.98F;
            xj1 = 29.71F;
            xj11 = 1.5F;
            xj12 = xj1 - 2.0F;
            xj13 = xj12 - 2.5F;
            yj11 = 1.0F;
            yj12 = yj1 - 2.5F;

            xsw1 = xj12 - xj11;
            ysw1 = yj12 - yj11;

            yj = yj1*0.1F;
            xf11 = xj11*0.1F;
            yf11 = yj11*0.1F;
            xf12 = xj12*0.1F;
            yf12 = yj12*0.1F;

            xf13 = xj13*0.09F;
            xf14 = xj13*0.092F;
        } else {
            // A3 gives frame x from 2.0 to 40.48 and y from 1.0 to 28.71, so xsw1 is 38.48 and
            // ysw1 is 27.71. The bar limits are xf13 about 3.418 and xf14 about 3.494.
            yj1 = 29.71F;
            xj1 = 41.98F;
            xj11 = 2.0F;
            xj12 = xj1 - 1.5F;
            xj13 = xj12 - 2.5F;
            yj11 = 1.0F;
            yj12 = yj1 - 1.0F;

            xsw1 = xj12 - xj11;
            ysw1 = yj12 - yj11;

            yj = yj1*0.1F;
            xf11 = xj11*0.1F;
            yf11 = yj11*0.1F;
            xf12 = xj12*0.1F;
            yf12 = yj12*0.1F;

            xf13 = xj13*0.09F;
            xf14 = xj13*0.092F;
        }
        xmin = Mmaxmin1.fxmin1;
        xmax = Mmaxmin1.fxmax1;
        ymin = Mmaxmin1.fymin1;
        ymax = Mmaxmin1.fymax1;

        // A zero range makes that candidate infinite in float arithmetic, so the other candidate
        // is chosen.
        xRange = Math.abs(xmax - xmin);
        yRange = Math.abs(ymax - ymin);

        // Example on A4 with a 100 m by 30 m window: scg1 = 26.21*0.82/100*0.1 ≈ 0.02149 and scg2
        // = 17.48*0.65/30*0.1 ≈ 0.03787. drawScale is therefore 0.02149, and the width limits the
        // scale.
        scg1 = xsw1*0.82F/xRange*0.1F;
        scg2 = ysw1*0.65F/yRange*0.1F;

        if (scg1 < scg2) {
            drawScale = scg1;
        } else {
            drawScale = scg2;
        }

        // The spare frame width goes 60% to the left margin. Continuing the example: (26.21 -
        // 21.49)*0.6 + 1.5 = 4.332, so xs = 0.4332.
        xs = (xsw1 - xRange*drawScale*10.0F)*0.6F + xj11;
        xs = xs*0.1F;
        ys = 0.35F;
        // The arrow anchor sits 2.3 (A4) or 3.3 (A3) left of the model, e.g. 4.332 - 2.3 = 2.032
        // in the example.
        if (PS_Item_AVS.nsaiz == 4) {
            xzstp_1 = xs*10.0F - 2.3F;
        } else {
            xzstp_1 = xs*10.0F - 3.3F;
        }
        // Continuing the example: xzstp_2 = (0.4332 + 2.149)*10 + 1.5 ≈ 27.32, yzstp_1 = (0.35 +
        // 0.6447)*10 + 3.5 ≈ 13.45, and yzstp_2 = 2.0.
        xzstp_2 = (xs + (xmax - xmin)*drawScale)*10.0F + 1.5F;
        yzstp_1 = (ys + (ymax - ymin)*drawScale)*10.0F + 3.5F;
        yzstp_2 = ys*10.0F - 1.5F;

        nsk = FileRead32.nkou;

        // Pages are written code by code in itemCodes order, and within each code step by step.
        // The step bounds are reset from the constructor's copies on every pass.
        for (int kse = 0; kse < items; kse++) {

            icp = itemCodes[kse];
            // icp loop /////////////////////////////////////
            gstart = gstart0;
            gend = gend0;
            for (int ise = gstart; ise < gend; ise++) {
                // Console progress: item number, code, step and heading.
                System.out.printf(" %d %d %d %s%n", kse+1, icp, ise, titles[icp]);
                // Each branch sets the colour range, the peak magnitude and its id from a pair of
                // samax/namax columns, and fills the point values; break leaves the block after
                // the first match. The pair comparison uses absolute values, and ties go to the
                // higher column. Codes 321 and 322 match no branch, so these fields keep the
                // previous page's values.
                itemValues:
                {
                    // For horizontal acceleration, dsai 1 keeps the sign and any other mode takes
                    // the absolute value. Example: samax34 columns 0 and 1 of -150 and 120 give
                    // xmmax 150 and the id from namax34 column 0.
                    if (icp == 341) {
                        xmmin0 = PS_Item_AVS.cmin[341];
                        xmmax0 = PS_Item_AVS.cmax[341];
                        if (Math.abs(FileRead32.samax34[ise][1]) >= Math.abs(FileRead32.samax34[ise][0])) {
                            xmmax = Math.abs(FileRead32.samax34[ise][1]);
                            maxNodeNumber = FileRead32.namax34[ise][1];
                        } else {
                            xmmax = Math.abs(FileRead32.samax34[ise][0]);
                            maxNodeNumber = FileRead32.namax34[ise][0];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[341] == 1) {
                                dispValueX[m] = FileRead32.atai34[ise][m][0];
                            } else {
                                dispValueX[m] = Math.abs(FileRead32.atai34[ise][m][0]);
                            }
                        }
                        break itemValues;
                    }
                    if (icp == 342) {
                        xmmin0 = PS_Item_AVS.cmin[342];
                        xmmax0 = PS_Item_AVS.cmax[342];
                        if (Math.abs(FileRead32.samax34[ise][3]) >= Math.abs(FileRead32.samax34[ise][2])) {
                            xmmax = Math.abs(FileRead32.samax34[ise][3]);
                            maxNodeNumber = FileRead32.namax34[ise][3];
                        } else {
                            xmmax = Math.abs(FileRead32.samax34[ise][2]);
                            maxNodeNumber = FileRead32.namax34[ise][2];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[342] == 1) {
                                dispValueX[m] = FileRead32.atai34[ise][m][1];
                            } else {
                                dispValueX[m] = Math.abs(FileRead32.atai34[ise][m][1]);
                            }
                        }

                        break itemValues;
                    }
                    // Vector case: only the id is taken, from namax34 column 4. The point values
                    // come from atai34 column 2, and xmmax is left unchanged.
                    if (icp == 343) {
                        xmmin0 = PS_Item_AVS.cmin[343];
                        xmmax0 = PS_Item_AVS.cmax[343];
                        maxNodeNumber = FileRead32.namax34[ise][4];
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            dispValueX[m] = FileRead32.atai34[ise][m][2];
                        }
                        break itemValues;
                    }
                    // dsai 1 keeps the sign, 2 takes the absolute value and 3 negates. Any other
                    // value leaves the dispValueX entries as the previous page set them. Codes 352
                    // to 368 repeat this pattern with their own samax and atai columns.
                    if (icp == 351) {
                        xmmin0 = PS_Item_AVS.cmin[351];
                        xmmax0 = PS_Item_AVS.cmax[351];
                        if (Math.abs(FileRead32.samax35[ise][1]) >= Math.abs(FileRead32.samax35[ise][0])) {
                            xmmax = Math.abs(FileRead32.samax35[ise][1]);
                            maxNodeNumber = FileRead32.namax35[ise][1];
                        } else {
                            xmmax = Math.abs(FileRead32.samax35[ise][0]);
                            maxNodeNumber = FileRead32.namax35[ise][0];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[351] == 1) {
                                dispValueX[m] = FileRead32.atai35[ise][m][0];
                            } else if (PS_Item_AVS.dsai[351] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai35[ise][m][0]);
                            } else if (PS_Item_AVS.dsai[351] == 3) {
                                dispValueX[m] = -FileRead32.atai35[ise][m][0];
                            }
                        }
                        break itemValues;
                    }
                    if (icp == 352) {
                        xmmin0 = PS_Item_AVS.cmin[352];
                        xmmax0 = PS_Item_AVS.cmax[352];
                        if (Math.abs(FileRead32.samax35[ise][3]) >= Math.abs(FileRead32.samax35[ise][2])) {
                            xmmax = Math.abs(FileRead32.samax35[ise][3]);
                            maxNodeNumber = FileRead32.namax35[ise][3];
                        } else {
                            xmmax = Math.abs(FileRead32.samax35[ise][2]);
                            maxNodeNumber = FileRead32.namax35[ise][2];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[352] == 1) {
                                dispValueX[m] = FileRead32.atai35[ise][m][1];
                            } else if (PS_Item_AVS.dsai[352] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai35[ise][m][1]);
                            } else if (PS_Item_AVS.dsai[352] == 3) {
                                dispValueX[m] = -FileRead32.atai35[ise][m][1];
                            }
                        }
                        break itemValues;
                    }
                    if (icp == 353) {
                        xmmin0 = PS_Item_AVS.cmin[353];
                        xmmax0 = PS_Item_AVS.cmax[353];
                        if (Math.abs(FileRead32.samax35[ise][5]) >= Math.abs(FileRead32.samax35[ise][4])) {
                            xmmax = Math.abs(FileRead32.samax35[ise][5]);
                            maxNodeNumber = FileRead32.namax35[ise][5];
                        } else {
                            xmmax = Math.abs(FileRead32.samax35[ise][4]);
                            maxNodeNumber = FileRead32.namax35[ise][4];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[353] == 1) {
                                dispValueX[m] = FileRead32.atai35[ise][m][2];
                            } else if (PS_Item_AVS.dsai[353] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai35[ise][m][2]);
                            } else if (PS_Item_AVS.dsai[353] == 3) {
                                dispValueX[m] = -FileRead32.atai35[ise][m][2];
                            }
                        }
                        break itemValues;
                    }
                    // Maximum shear strain reads atai35 column 6 directly, with no sign mode; its
                    // peak comes from samax35 columns 12 and 13.
                    if (icp == 354) {
                        xmmin0 = PS_Item_AVS.cmin[354];
                        xmmax0 = PS_Item_AVS.cmax[354];
                        if (Math.abs(FileRead32.samax35[ise][13]) >= Math.abs(FileRead32.samax35[ise][12])) {
                            xmmax = Math.abs(FileRead32.samax35[ise][13]);
                            maxNodeNumber = FileRead32.namax35[ise][13];
                        } else {
                            xmmax = Math.abs(FileRead32.samax35[ise][12]);
                            maxNodeNumber = FileRead32.namax35[ise][12];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            dispValueX[m] = FileRead32.atai35[ise][m][6];
                        }
                        break itemValues;
                    }
                    // nsk is re-read here from FileRead32.nkou, the same source used before the
                    // loop.
                    if (icp == 355) {
                        nsk = FileRead32.nkou;
                        xmmin0 = PS_Item_AVS.cmin[355];
                        xmmax0 = PS_Item_AVS.cmax[355];
                        if (Math.abs(FileRead32.samax35[ise][15]) >= Math.abs(FileRead32.samax35[ise][14])) {
                            xmmax = Math.abs(FileRead32.samax35[ise][15]);
                            maxNodeNumber = FileRead32.namax35[ise][15];
                        } else {
                            xmmax = Math.abs(FileRead32.samax35[ise][14]);
                            maxNodeNumber = FileRead32.namax35[ise][14];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[355] == 1) {
                                dispValueX[m] = FileRead32.atai35[ise][m][7];
                            } else if (PS_Item_AVS.dsai[355] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai35[ise][m][7]);
                            } else if (PS_Item_AVS.dsai[355] == 3) {
                                dispValueX[m] = -FileRead32.atai35[ise][m][7];
                            }
                        }
                        break itemValues;
                    }
                    if (icp == 356) {
                        xmmin0 = PS_Item_AVS.cmin[356];
                        xmmax0 = PS_Item_AVS.cmax[356];
                        if (Math.abs(FileRead32.samax35[ise][9]) >= Math.abs(FileRead32.samax35[ise][8])) {
                            xmmax = Math.abs(FileRead32.samax35[ise][9]);
                            maxNodeNumber = FileRead32.namax35[ise][9];
                        } else {
                            xmmax = Math.abs(FileRead32.samax35[ise][8]);
                            maxNodeNumber = FileRead32.namax35[ise][8];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[356] == 1) {
                                dispValueX[m] = FileRead32.atai35[ise][m][4];
                            } else if (PS_Item_AVS.dsai[356] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai35[ise][m][4]);
                            } else if (PS_Item_AVS.dsai[356] == 3) {
                                dispValueX[m] = -FileRead32.atai35[ise][m][4];
                            }
                        }
                        break itemValues;
                    }
                    if (icp == 357) {
                        xmmin0 = PS_Item_AVS.cmin[357];
                        xmmax0 = PS_Item_AVS.cmax[357];
                        if (Math.abs(FileRead32.samax35[ise][11]) >= Math.abs(FileRead32.samax35[ise][10])) {
                            xmmax = Math.abs(FileRead32.samax35[ise][11]);
                            maxNodeNumber = FileRead32.namax35[ise][11];
                        } else {
                            xmmax = Math.abs(FileRead32.samax35[ise][10]);
                            maxNodeNumber = FileRead32.namax35[ise][10];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[357] == 1) {
                                dispValueX[m] = FileRead32.atai35[ise][m][5];
                            } else if (PS_Item_AVS.dsai[357] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai35[ise][m][5]);
                            } else if (PS_Item_AVS.dsai[357] == 3) {
                                dispValueX[m] = -FileRead32.atai35[ise][m][5];
                            }
                        }
                        break itemValues;
                    }
                    if (icp == 361) {
                        xmmin0 = PS_Item_AVS.cmin[361];
                        xmmax0 = PS_Item_AVS.cmax[361];
                        if (Math.abs(FileRead32.samax36[ise][1]) >= Math.abs(FileRead32.samax36[ise][0])) {
                            xmmax = Math.abs(FileRead32.samax36[ise][1]);
                            maxNodeNumber = FileRead32.namax36[ise][1];
                        } else {
                            xmmax = Math.abs(FileRead32.samax36[ise][0]);
                            maxNodeNumber = FileRead32.namax36[ise][0];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[361] == 1) {
                                dispValueX[m] = FileRead32.atai36[ise][m][0];
                            } else if (PS_Item_AVS.dsai[361] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai36[ise][m][0]);
                            } else if (PS_Item_AVS.dsai[361] == 3) {
                                dispValueX[m] = -FileRead32.atai36[ise][m][0];
                            }
                        }
                        break itemValues;
                    }
                    if (icp == 362) {
                        xmmin0 = PS_Item_AVS.cmin[362];
                        xmmax0 = PS_Item_AVS.cmax[362];
                        if (Math.abs(FileRead32.samax36[ise][3]) >= Math.abs(FileRead32.samax36[ise][2])) {
                            xmmax = Math.abs(FileRead32.samax36[ise][3]);
                            maxNodeNumber = FileRead32.namax36[ise][3];
                        } else {
                            xmmax = Math.abs(FileRead32.samax36[ise][2]);
                            maxNodeNumber = FileRead32.namax36[ise][2];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[362] == 1) {
                                dispValueX[m] = FileRead32.atai36[ise][m][1];
                            } else if (PS_Item_AVS.dsai[362] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai36[ise][m][1]);
                            } else if (PS_Item_AVS.dsai[362] == 3) {
                                dispValueX[m] = -FileRead32.atai36[ise][m][1];
                            }
                        }
                        break itemValues;
                    }
                    if (icp == 363) {
                        xmmin0 = PS_Item_AVS.cmin[363];
                        xmmax0 = PS_Item_AVS.cmax[363];
                        if (Math.abs(FileRead32.samax36[ise][21]) >= Math.abs(FileRead32.samax36[ise][20])) {
                            xmmax = Math.abs(FileRead32.samax36[ise][21]);
                            maxNodeNumber = FileRead32.namax36[ise][21];
                        } else {
                            xmmax = Math.abs(FileRead32.samax36[ise][20]);
                            maxNodeNumber = FileRead32.namax36[ise][20];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[363] == 1) {
                                dispValueX[m] = FileRead32.atai36[ise][m][10];
                            } else if (PS_Item_AVS.dsai[363] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai36[ise][m][10]);
                            } else if (PS_Item_AVS.dsai[363] == 3) {
                                dispValueX[m] = -FileRead32.atai36[ise][m][10];
                            }
                        }
                        break itemValues;
                    }
                    if (icp == 364) {
                        xmmin0 = PS_Item_AVS.cmin[364];
                        xmmax0 = PS_Item_AVS.cmax[364];
                        if (Math.abs(FileRead32.samax36[ise][7]) >= Math.abs(FileRead32.samax36[ise][6])) {
                            xmmax = Math.abs(FileRead32.samax36[ise][7]);
                            maxNodeNumber = FileRead32.namax36[ise][7];
                        } else {
                            xmmax = Math.abs(FileRead32.samax36[ise][6]);
                            maxNodeNumber = FileRead32.namax36[ise][6];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[364] == 1) {
                                dispValueX[m] = FileRead32.atai36[ise][m][3];
                            } else if (PS_Item_AVS.dsai[364] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai36[ise][m][3]);
                            } else if (PS_Item_AVS.dsai[364] == 3) {
                                dispValueX[m] = -FileRead32.atai36[ise][m][3];
                            }
                        }
                        break itemValues;
                    }
                    // The pore-pressure ratio reads atai36 column 5 with no sign mode; its legend
                    // counts up from 0 rather than from xmmin0.
                    if (icp == 365) {
                        xmmin0 = PS_Item_AVS.cmin[365];
                        xmmax0 = PS_Item_AVS.cmax[365];
                        if (Math.abs(FileRead32.samax36[ise][11]) >= Math.abs(FileRead32.samax36[ise][10])) {
                            xmmax = Math.abs(FileRead32.samax36[ise][11]);
                            maxNodeNumber = FileRead32.namax36[ise][11];
                        } else {
                            xmmax = Math.abs(FileRead32.samax36[ise][10]);
                            maxNodeNumber = FileRead32.namax36[ise][10];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            dispValueX[m] = FileRead32.atai36[ise][m][5];
                        }
                        break itemValues;
                    }
                    // Maximum shear stress reads atai36 column 9 with no sign mode.
                    if (icp == 366) {
                        xmmin0 = PS_Item_AVS.cmin[366];
                        xmmax0 = PS_Item_AVS.cmax[366];
                        if (Math.abs(FileRead32.samax36[ise][19]) >= Math.abs(FileRead32.samax36[ise][18])) {
                            xmmax = Math.abs(FileRead32.samax36[ise][19]);
                            maxNodeNumber = FileRead32.namax36[ise][19];
                        } else {
                            xmmax = Math.abs(FileRead32.samax36[ise][18]);
                            maxNodeNumber = FileRead32.namax36[ise][18];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            dispValueX[m] = FileRead32.atai36[ise][m][9];
                        }
                        break itemValues;
                    }
                    if (icp == 367) {
                        xmmin0 = PS_Item_AVS.cmin[367];
                        xmmax0 = PS_Item_AVS.cmax[367];
                        if (Math.abs(FileRead32.samax36[ise][15]) >= Math.abs(FileRead32.samax36[ise][14])) {
                            xmmax = Math.abs(FileRead32.samax36[ise][15]);
                            maxNodeNumber = FileRead32.namax36[ise][15];
                        } else {
                            xmmax = Math.abs(FileRead32.samax36[ise][14]);
                            maxNodeNumber = FileRead32.namax36[ise][14];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[367] == 1) {
                                dispValueX[m] = FileRead32.atai36[ise][m][7];
                            } else if (PS_Item_AVS.dsai[367] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai36[ise][m][7]);
                            } else if (PS_Item_AVS.dsai[367] == 3) {
                                dispValueX[m] = -FileRead32.atai36[ise][m][7];
                            }
                        }
                        break itemValues;
                    }
                    if (icp == 368) {
                        xmmin0 = PS_Item_AVS.cmin[368];
                        xmmax0 = PS_Item_AVS.cmax[368];
                        if (Math.abs(FileRead32.samax36[ise][17]) >= Math.abs(FileRead32.samax36[ise][16])) {
                            xmmax = Math.abs(FileRead32.samax36[ise][17]);
                            maxNodeNumber = FileRead32.namax36[ise][17];
                        } else {
                            xmmax = Math.abs(FileRead32.samax36[ise][16]);
                            maxNodeNumber = FileRead32.namax36[ise][16];
                        }
                        for (int m = 0; m < nsk; m++) {
                            dispNodeIds[m] = FileRead32.dispp[m];
                            if (PS_Item_AVS.dsai[368] == 1) {
                                dispValueX[m] = FileRead32.atai36[ise][m][8];
                            } else if (PS_Item_AVS.dsai[368] == 2) {
                                dispValueX[m] = Math.abs(FileRead32.atai36[ise][m][8]);
                            } else if (PS_Item_AVS.dsai[368] == 3) {
                                dispValueX[m] = -FileRead32.atai36[ise][m][8];
                            }
                        }
                        break itemValues;
                    }
                }

                // kousi is the only call given the page mapping (xs, ys, drawScale, xmin, ymin)
                // and the colour range. The contour calls later receive raw model coordinates and
                // values, so this call comes first on each page.
                psWriter.kousi(xs, ys, drawScale, xmin, ymin, xmmax0, xmmin0);
                System.out.printf("%8.3f %8.3f%n", xmmin0, xmmax0);
                // Line width and type are set before the frame and axis marks, so those are drawn
                // thin and solid.
                psWriter.linewidth(fot0);
                psWriter.linety(0);

                // 用紙を横向きにして図枠を描く
                psWriter.translate(yj, 0.0F);
                psWriter.rotate(90);

                // The frame corners are visited counter-clockwise from the lower left: A4 gives
                // (0.15, 0.1) to (2.771, 1.848).
                psWriter.plot(xf11, yf11, 3);
                psWriter.plot(xf12, yf11, 2);
                psWriter.plot(xf12, yf12, 2);
                psWriter.plot(xf11, yf12, 2);
                psWriter.closepath();
                psWriter.stroke();

                // 座標軸の向きを示す矢印
                float ss = 0.05F;
                int nst1 = 1;
                int nst2 = 1;
                String stz1 = "Ｙ";
                String stz2 = "Ｘ";
                // Both arrows start at the lower-left anchor, one 0.06 units up and one 0.06 units
                // right. With the example anchor (2.032, 2.0) they start at (0.2032, 0.2).
                float xu0 = xzstp_1;
                float yu0 = yzstp_2;
                float xu00 = xu0*0.1F;
                float yu00 = yu0*0.1F;
                float xu01 = (xu0 + 0.6F)*0.1F;
                float yu01 = (yu0 + 0.6F)*0.1F;
                psWriter.arrow1(xu00, yu00, xu00, yu01, 0.005F);
                psWriter.arrow1(xu00, yu00, xu01, yu00, 0.005F);
                float xu11;
                // The axis letters are nudged left of the vertical arrow and right of the
                // horizontal one by fractions of a 10-point character width.
                if (fontCode == 33) {
                    xu11 = xu00 - a0a/3.25F;
                } else {
                    xu11 = xu00 - a0a/2.0F;
                }
                float yu11 = yu01 + a0a*0.2F;
                float xu12 = xu01 + a0a*0.2F;
                float yu12 = yu00 - a0a/3.0F;
                psWriter.setchar2(fontCode, csiz10);
                psWriter.textz(xu11, yu11, stz1);
                psWriter.textz(xu12, yu12, stz2);

                // 見出し・凡例の配置
                float xes0 = (xj11 + xj12)/2.0F;
                float yes0 = yzstp_2;
                float xes1;
                // Start of the scale text column: whole views sit further right than zoomed ones,
                // and A3 is recognised by xj1 being 41.98. An A4 whole view gives 19.0, i.e. 1.9
                // drawing units.
                if (stz8.equals("[全体]")) {
                    if (xj1 == 41.98F) {
                        xes1 = xj11 + 29.5F;
                    } else {
                        xes1 = xj11 + 17.5F;
                    }
                } else if (xj1 == 41.98F) {
                    xes1 = xj11 + 26.0F;
                } else {
                    xes1 = xj11 + 16.0F;
                }
                // Scale rows step down 0.5 from just above the arrow anchor. xes2 starts the
                // maximum-value captions 1.0 left of the scale text.
                float yes1 = yzstp_2 + 0.2F;
                float yes2 = yes1 - 0.5F;
                float yes3 = yes2 - 0.5F;
                float xes2 = xes1 - 1.0F;
                float xe0 = xes0*0.1F;
                float ye0 = yes0*0.1F;
                float xe1 = xes1*0.1F;
                float ye1 = yes1*0.1F;
                float ye2 = yes2*0.1F;
                float xe2 = xes2*0.1F;
                float ye3 = yes3*0.1F;
                // Right-hand column rows from yzstp_1. With 13.447: rows 2 to 6 are 12.947,
                // 11.947, 11.447, 10.947 and 10.447, and hyes7 (the legend row) is 10.647.
                float hyes1 = yzstp_1;
                float hyes2 = hyes1 - 0.5F;
                float hyes3 = hyes2 - 1.0F;
                float hyes4 = hyes3 - 0.5F;
                float hyes5 = hyes4 - 0.5F;
                float hyes6 = hyes5 - 0.5F;
                float hyes7 = hyes4 - 0.8F;
                float hye1 = hyes1*0.1F;
                float hye2 = hyes2*0.1F;
                float hye3 = hyes3*0.1F;
                float hye4 = hyes4*0.1F;
                float hye5 = hyes5*0.1F;
                float hye6 = hyes6*0.1F;
                float hye7 = hyes7*0.1F;

                //  *** 構造図スケール *********************
                if (icp != 343) {
                    stz1 = "スケール(m) ： ";
                    // The format width grows with the integer digits of sfgr, e.g. 250 prints as
                    // 250.0 and 7.5 as 7.5.
                    if (sfgr >= 1000.0F) {
                        stz2 = String.format("変位倍率   ： %6.1f倍", sfgr);
                    } else if (sfgr >= 100.0F) {
                        stz2 = String.format("変位倍率   ： %5.1f倍", sfgr);
                    } else if (sfgr >= 10.0F) {
                        stz2 = String.format("変位倍率   ： %4.1f倍", sfgr);
                    } else {
                        stz2 = String.format("変位倍率   ： %3.1f倍", sfgr);
                    }
                    // The displacement vector pass later on this page uses this scf, so the scale
                    // section must run before the vectors.
                    scf = drawScale*sfgr;
                    float xcs1 = 10.0F;
                    float xcs2 = 1.0F;
                    // The Shift-JIS byte count counts full-width characters as 2 and ASCII as 1,
                    // approximating the width in half-width cells. If the encoding is unavailable,
                    // a trace is printed and nst1 keeps its earlier value.
                    try {
                        nst1 = stz1.getBytes("Shift-JIS").length;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    float xe11;
                    // The bar starts after the label. For the 15-byte label on A4: 1.9 +
                    // 0.0353*15/2.1 ≈ 2.152.
                    if (fontCode == 33) {
                        xe11 = xe1 + a0a*(nst1/2.100F);
                    } else {
                        xe11 = xe1 + a0a*(nst1/1.800F);
                    }
                    // スケールバーが枠に収まるまで長さを半分にする
                    float xe12 = xe11 + xcs1*drawScale;
                    while (xe12 >= xf13) {
                        xcs1 = xcs1/2.0F;
                        xe12 = xe11 + xcs1*drawScale;
                    }
                    // Tick tops sit 0.005 and 0.010 above each bar row; the second bar row is not
                    // drawn on this branch.
                    float ye11 = ye1 + ss*0.100F;
                    float ye12 = ye11 + ss*0.100F;
                    float xe21 = xe11;
                    float xe22 = xe21 + xcs2*scf;
                    float ye21 = ye2 + ss*0.100F;
                    float ye22 = ye21 + ss*0.100F;
                    psWriter.textz(xe1, ye1, stz1);
                    // The magnification line is omitted when sfgr is 0.
                    if (sfgr != 0.0F) {
                        psWriter.textz(xe1, ye2, stz2);
                    }
                    psWriter.stroke();
                    // The bar is a bracket open upward: down from the tick top to the row, across
                    // to the bar end, and back up.
                    psWriter.plot(xe11, ye11, 3);
                    psWriter.plot(xe11, ye1, 2);
                    psWriter.plot(xe12, ye1, 2);
                    psWriter.plot(xe12, ye11, 2);
                    psWriter.stroke();
                    psWriter.setchar2(fontCode, csiz6);
                    float fpr = 0.8F;
                    if (colorMode == 9) {
                        fpr = 1.2F;
                    }
                    stz1 = "0";
                    nst1 = stz1.length();
                    // A one-character "0" is centred under the left end using the 6-point
                    // character width.
                    float xe111 = xe11 - a0e/2.0F*nst1/2.0F*fpr;
                    psWriter.textz(xe111, ye12, stz1);
                    // Digit count of the bar length: 10 gives log10 1 and knc 2, while 5 gives
                    // 0.69, which truncates to 0, so knc is 1. The printed label is the truncated
                    // integer part, so 2.5 shows as 2.
                    int knc = (int) Math.log10(xcs1) + 1;
                    if (knc == 1) {
                        stz1 = String.format("%1d", (int) xcs1);
                    } else if (knc == 2) {
                        stz1 = String.format("%2d", (int) xcs1);
                    } else if (knc == 3) {
                        stz1 = String.format("%3d", (int) xcs1);
                    } else {
                        stz1 = String.format("%4d", (int) xcs1);
                    }
                    nst1 = knc;
                    float xe121 = xe12 - a0e/2.0F*nst1/2.0F*fpr;
                    psWriter.textz(xe121, ye12, stz1);
                } else if (icp == 343) {
                    stz1 = "構造図スケール(m)  ： ";
                    stz2 = "加速度スケール(gal) ： ";
                    float xcs1 = 10.0F;
                    xmmax0 = PS_Item_AVS.cmax[343];
                    float xcs2 = xmmax0;
                    // Example: with bai 0.01 and drawScale 0.02149, scf is 0.002149 per gal, so a
                    // 100 gal bar is 0.2149 long, the same as a 10 m structure bar.
                    scf = 10.0F * PS_Item_AVS.bai[343] * drawScale;
                    try {
                        nst1 = stz1.getBytes("Shift-JIS").length;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    try {
                        nst2 = stz2.getBytes("Shift-JIS").length;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    float xe11;
                    if (fontCode == 33) {
                        xe11 = xe1 + a0a*(nst1/2.100F);
                    } else {
                        xe11 = xe1 + a0a*(nst1/1.800F);
                    }
                    // On A3, xf14 is about 3.494 and xf12 about 4.048.
                    float xe12 = xe11 + xcs1*drawScale;
                    // 文字が既に xf14 を越えるとき（A3の全体図）は枠の右端までにバーを収める
                    float xf15 = xf14;
                    if (xe11 >= xf14) {
                        xf15 = xf12;
                    }
                    while (xe12 >= xf15) {
                        xcs1 = xcs1/2.0F;
                        xe12 = xe11 + xcs1*drawScale;
                    }
                    float ye11 = ye1 + ss*0.100F;
                    float ye12 = ye11 + ss*0.100F;
                    float xe21 = xe11;
                    float xe22 = xe21 + xcs2*scf;
                    float ye21 = ye2 + ss*0.100F;
                    float ye22 = ye21 + ss*0.100F;
                    psWriter.textz(xe1, ye1, stz1);
                    psWriter.textz(xe1, ye2, stz2);
                    psWriter.stroke();
                    psWriter.plot(xe11, ye11, 3);
                    psWriter.plot(xe11, ye1, 2);
                    psWriter.plot(xe12, ye1, 2);
                    psWriter.plot(xe12, ye11, 2);
                    psWriter.plot(xe21, ye21, 3);
                    psWriter.plot(xe21, ye2, 2);
                    psWriter.plot(xe22, ye2, 2);
                    psWriter.plot(xe22, ye21, 2);
                    psWriter.stroke();
                    psWriter.setchar2(fontCode, csiz6);
                    float fpr = 0.8F;
                    if (colorMode == 9) {
                        fpr = 1.2F;
                    }
                    stz1 = "0";
                    nst1 = stz1.length();
                    float xe111 = xe11 - a0e/2.0F*nst1/2.0F*fpr;
                    psWriter.textz(xe111, ye12, stz1);
                    int knc = (int) Math.log10(xcs1) + 1;
                    if (knc == 1) {
                        stz1 = String.format("%1d", (int) xcs1);
                    } else if (knc == 2) {
                        stz1 = String.format("%2d", (int) xcs1);
                    } else if (knc == 3) {
                        stz1 = String.format("%3d", (int) xcs1);
                    } else {
                        stz1 = String.format("%4d", (int) xcs1);
                    }
                    nst1 = knc;
                    float xe121 = xe12 - a0e/2.0F*nst1/2.0F*fpr;
                    psWriter.textz(xe121, ye12, stz1);
                    stz1 = "0";
                    nst1 = stz1.length();
                    float xe211 = xe21 - a0e/2.0F*nst1/2.0F*fpr;
                    psWriter.textz(xe211, ye22, stz1);
                    // The acceleration label allows up to five digits and prints the truncated
                    // integer part of cmax[343].
                    knc = (int) Math.log10(xcs2) + 1;
                    if (knc == 1) {
                        stz1 = String.format("%1d", (int) xcs2);
                    } else if (knc == 2) {
                        stz1 = String.format("%2d", (int) xcs2);
                    } else if (knc == 3) {
                        stz1 = String.format("%3d", (int) xcs2);
                    } else if (knc == 4) {
                        stz1 = String.format("%4d", (int) xcs2);
                    } else {
                        stz1 = String.format("%5d", (int) xcs2);
                    }
                    nst1 = knc;
                    float xe221 = xe22 - a0e/2.0F*nst1/2.0F*fpr;
                    psWriter.textz(xe221, ye22, stz1);
                    psWriter.stroke();
                }

                // *** 座標目盛 ************************************

                float xz1 = xs;
                float xz2 = xs + (0.0F - xmin)*drawScale;
                float xz3 = xs + (xmax - xmin)*drawScale;
                float yz1 = ys;

                float yz00 = yz1 - 0.2F*0.1F;
                float yz01 = yz00 - 0.3F*0.1F;

                float xz00 = xz1 - 0.2F*0.1F;
                float xz01 = xz00 - 0.3F*0.1F;

                float xz90 = xz3 + 0.2F*0.1F;
                float xz91 = xz90 + 0.3F*0.1F;

                psWriter.plot(xz1, yz00, 3);
                psWriter.plot(xz1, yz01, 2);

                psWriter.plot(xz2, yz00, 3);
                psWriter.plot(xz2, yz01, 2);

                psWriter.plot(xz3, yz00, 3);
                psWriter.plot(xz3, yz01, 2);

                // Left ticks sit just left of xs at each yh9 level; right ticks sit just right of
                // the model's right edge at each ym9 level.
                for (int i = 0; i < lh20; i++) {
                    yzm1[i] = ys + (yh9[i] - ymin) * drawScale;
                    psWriter.plot(xz00, yzm1[i], 3);
                    psWriter.plot(xz01, yzm1[i], 2);
                }

                for (int i = 0; i < lm20; i++) {
                    yzm2[i] = ys + (ym9[i] - ymin) * drawScale;
                    psWriter.plot(xz90, yzm2[i], 3);
                    psWriter.plot(xz91, yzm2[i], 2);
                }
                psWriter.stroke();

                // colorMode is set to 5 earlier in main, so the second pair of factors applies
                // here.
                psWriter.setchar2(fontCode, csiz7);
                float fpr, fpx;
                if (colorMode == 9) {
                    fpr = 1.2F;
                    fpx = 1.5F;
                } else {
                    fpr = 1.0F;
                    fpx = 1.8F;
                }

                // keta supplies the character count used to centre or offset each label, and suti
                // supplies its text.
                float yc1 = yz01 - a0d - ss*0.100F;
                int knc = psWriter.keta(xmin);
                float xc1 = xz1 - a0d/2.0F*knc/2.0F*fpr;
                stz1 = psWriter.suti(xmin);
                psWriter.textz(xc1, yc1, stz1);

                float x000 = 0.0F;
                knc = psWriter.keta(x000);
                stz1 = psWriter.suti(x000);
                if (fontCode == 33) {
                    xc1 = xz2- a0d/2.0F*knc/2.0F*fpr*0.833F;
                } else {
                    xc1 = xz2- a0d/2.0F*knc/2.0F*fpr;
                }
                psWriter.textz(xc1, yc1, stz1);

                knc = psWriter.keta(xmax);
                xc1 = xz3- a0d/2.0F*knc/2.0F*fpr;
                stz1 = psWriter.suti(xmax);
                psWriter.textz(xc1, yc1, stz1);

                // Left labels are pushed left by their character count so they end near the tick.
                // Non-negative values use a slightly wider step factor (fpx/1.06).
                for (int i = 0; i < lh20; i++) {
                    yc1 = yzm1[i];
                    knc = psWriter.keta(yh9[i]);
                    if (yh9[i] < 0.0F) {
                        xc1 = xz01 - ss * 0.100F - a0d*(knc)/fpx;
                    } else {
                        xc1 = xz01 - ss*0.100F - a0d*(knc)/(fpx/1.060F);
                    }
                    stz1 = psWriter.suti(yh9[i]);
                    psWriter.textz(xc1, yc1, stz1);
                }
                psWriter.stroke();

                // Right labels are offset by 8 minus their character count, so shorter numbers
                // start further right.
                for (int i = 0; i < lm20; i++) {
                    yc1 = yzm2[i];
                    knc = psWriter.keta(ym9[i]);
                    int kno = 8 - knc;
                    if (ym9[i] < 0.0F) {
                        xc1 = xz91 + ss * 0.100F + a0d*kno/fpx;
                    } else {
                        xc1 = xz91 + ss*0.100F + a0d*kno/(fpx*1.150F);
                    }
                    stz1 = psWriter.suti(ym9[i]);
                    psWriter.textz(xc1, yc1, stz1);
                    yzm2[i] = ys + (ym9[i] - ymin) * drawScale;
                }
                psWriter.stroke();

                // *** ＡＶＳ文字 ***************************************

                psWriter.setchar2(fontCode, csiz10);
                if (ise == 0) {
                    hdai = titles[icp] + "（残留）";
                } else {
                    hdai = titles[icp] + "（最大）";
                }
                try {
                    nst1 = hdai.getBytes("Shift-JIS").length;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                float xe01;
                if (fontCode == 33) {
                    // Example: a 14-byte heading on A4 with font 33 starts at 1.4605 -
                    // 0.0353*14/3.5*0.7 ≈ 1.362.
                    xe01 = xe0 - a0a * nst1 / 3.500F * 0.700F;
                } else {
                    xe01 = xe0 - a0a * nst1 / 3.500F;
                }

                psWriter.textz(xe01, ye1, hdai);
                psWriter.stroke();

                // ***位置を指定した節点の変位の向き、大きさ ***************************************
                if (PS_Item_AVS.phpi == 1) {
                    psWriter.setchar2(fontCode, csiz8);
                    float xekp = xz1 + 0.01F;
                    if (istaz == 1) {
                        xekp = xu00;
                    }
                    float hye00 = hye3 - 0.1F;
                    for (int k = 0; k < PS_Item_AVS.kpri; k++) {
                        float hye39 = hye00 - (k - PS_Item_AVS.kpri+1) * 0.400F * 0.100F;
                        // Each line shows the node id, its X and Y displacement for this step from
                        // hepx/hepy, and its komen text.
                        stz1 = String.format("%5d : X=%7.3fm,Y=%7.3fm(%s)", PS_Item_AVS.kpr[k], PS_Item_AVS.hepx[k][ise], PS_Item_AVS.hepy[k][ise], PS_Item_AVS.komen[k]);
                        psWriter.textz(xekp, hye39, stz1);
                    }

                    psWriter.stroke();
                }

                // 最大値の表示
                psWriter.setchar2(fontCode, csiz8);
                float xmpx1, xmpy1;
                xmpx1 = 0.0F;
                xmpy1 = 0.0F;
                float xe4 = 0.0F;
                // Four rows for shape codes come from samax32 columns 0 to 3, each 0.04 below the
                // last, starting at hye3 + 0.02.
                if (icp <= 322 && PS_Item_AVS.nsai == 1) {
                    for (int k = 0; k < 4; k++) {
                        xmmax = Math.abs(FileRead32.samax32[ise][k]);
                        float hye31 = hye3 + 0.02F - k * 0.400F * 0.100F;
                        psWriter.textz(xe2, hye31, leftLabels[k]);
                        // The coordinates are not reset between rows, so an id with no matching
                        // node repeats the previous row's position.
                        for (int i = 0; i < NP; i++) {
                            if (FileRead32.namax32[ise][k] == nodeIds[i]) {
                                xmpx1 = nodeX[i];
                                xmpy1 = nodeY[i];
                            }
                        }
                        stz1 = String.format("%6.3f m", xmmax);
                        psWriter.textm(stz1);
                        stz1 = String.format(" (X=%.3fm,Y=%.3fm)", xmpx1, xmpy1);
                        psWriter.textm(stz1);
                    }
                    psWriter.stroke();
                } else if (icp == 343 && PS_Item_AVS.nsai == 1) {
                    for (int k = 0; k < 4; k++) {
                        xmmax = Math.abs(FileRead32.samax34[ise][k]);
                        float hye31 = hye3 + 0.02F - k * 0.400F * 0.100F;
                        psWriter.textz(xe2, hye31, accelLabels[k]);
                        for (int i = 0; i < NP; i++) {
                            if (FileRead32.namax34[ise][k] == nodeIds[i]) {
                                xmpx1 = nodeX[i];
                                xmpy1 = nodeY[i];
                            }
                        }
                        stz1 = String.format("%6.2f gal", xmmax);
                        psWriter.textm(stz1);
                        stz1 = String.format(" (X=%7.3fm,Y=%7.3fm)", xmpx1, xmpy1);
                        psWriter.textm(stz1);
                    }
                    psWriter.stroke();
                } else if (icp > 322 && PS_Item_AVS.nsai == 1) {
                    psWriter.textz(xe2, hye3, valueLabels[icp]);
                    if (icp > 350) {
                        // ひずみ・応力は要素番号なので要素の図心を使う
                        for (int i = 0; i < NN; i++) {
                            if ((maxNodeNumber == elementIds[i])) {
                                xmpx1 = centerX[i];
                                xmpy1 = centerY[i];
                            }
                        }
                    } else {
                        // Accelerations 341 and 342 carry node ids, so their peak is placed at the
                        // node itself.
                        for (int i = 0; i < NP; i++) {
                            if ((maxNodeNumber == nodeIds[i])) {
                                xmpx1 = nodeX[i];
                                xmpy1 = nodeY[i];
                            }
                        }
                    }

                    // The width follows the magnitude, e.g. 12345.6 prints as 12345.60, 42.5 as
                    // 42.50 and 0.0123 as 0.012.
                    if (xmmax >= 10000.0F) {
                        stz1 = String.format("%8.2f ", xmmax);
                    } else if (xmmax >= 1000.0F) {
                        stz1 = String.format("%7.2f ", xmmax);
                    } else if (xmmax >= 100.0F) {
                        stz1 = String.format("%6.2f ", xmmax);
                    } else if (xmmax >= 10.0F) {
                        stz1 = String.format("%5.2f ", xmmax);
                    } else if (xmmax >= 1.0F) {
                        stz1 = String.format("%4.2f ", xmmax);
                    } else {
                        stz1 = String.format("%5.3f ", xmmax);
                    }
                    psWriter.textm(stz1);
                    if (!unitLabels[icp].equals(" ")) {
                        psWriter.textm(unitLabels[icp]);
                    }
                    stz1 = String.format(" (X=%7.3fm,Y=%7.3fm)", xmpx1, xmpy1);
                    psWriter.textm(stz1);
                    psWriter.stroke();
                }

                // *** カラーバー *************************************

                xe4 = xe2 - 0.250F;
                float ha = 0.030F;
                float hb = 1.00F;

                // Shape and vector codes get no colour legend, only the black text reset below.
                if (icp != 321 && icp != 322 && icp != 343) {
                    psWriter.corhan_c100_a(colorCount, rgbRed, rgbGreen, rgbBlue, xe4, hye7, ha, hb);
                }
                float ye71, ye78, ye79;
                psWriter.setrgb(0.0F, 0.0F, 0.0F);
                psWriter.setchar2(fontCode, csiz8);
                int kosu2;
                float qx1, xsdf;
                int memi;
                if (colorMode == 9) {
                    fpr = 1.2F;
                } else {
                    fpr = 1.0F;
                }
                // Ticks rise 0.01 from the bar row, and tick labels sit 0.015 above it.
                ye71 = hye7 + 2*ss*0.150F;
                ye79 = hye7;
                ye78 = hye7 + ss * 0.200F;
                // Up to 10 colours get one tick per boundary; more colours get half as many
                // intervals. For example, 20 colours give 10 intervals and 11 ticks, spaced 0.1
                // apart.
                if (colorCount <= 10) {
                    kosu2 = colorCount + 1;
                    memi = colorCount;
                } else {
                    kosu2  = colorCount/2 + 1;
                    memi = colorCount/2;
                }
                // Example: range -200 to 200 with 10 intervals gives a value step of 40 and ticks
                // at -200, -160, …, 200. Zero colours would make these divisions by zero.
                float hbb = hb/memi;
                float xsbb = (xmmax0 - xmmin0)/memi;
                if (icp != 321 && icp != 322 && icp != 343) {
                    // For strain codes 351 to 356, a step below 0.01 switches to three decimals,
                    // e.g. -0.010 to 0.010 in steps of 0.002 prints -0.010, -0.008, and so on.
                    if (icp >= 351 && icp <= 356) {
                        for (int i = 0; i < kosu2; i++) {
                            qx1 = xe4 + hbb*i;
                            psWriter.plot(qx1, ye79, 3);
                            psWriter.plot(qx1, ye78, 2);
                            xsdf = xmmin0 + xsbb*i;
                            if (xsbb < 0.010F) {
                                stz1 = String.format("%5.3f", xsdf);
                            } else {
                                stz1 = String.format("%4.2f", xsdf);
                            }
                            nst1 = stz1.length();
                            float qx2 = qx1 - a0c/2.0F*nst1*fpr/2.0F;
                            psWriter.textz(qx2, ye71, stz1);
                            qs6 = qx1 + a0c/2.0F*nst1*fpr/2.0F;
                        }
                    } else if (icp == 365) {
                        for (int i = 0; i < kosu2; i++) {
                            qx1 = xe4 + hbb*i;
                            psWriter.plot(qx1, ye79, 3);
                            psWriter.plot(qx1, ye78, 2);
                            xsdf = xsbb*i;
                            if (xsbb < 0.100F) {
                                stz1 = String.format("%4.2f", xsdf);
                            } else {
                                stz1 = String.format("%3.1f", xsdf);
                            }
                            nst1 = stz1.length();
                            float qx2 = qx1 - a0c/2.0F*nst1*fpr/2.0F;
                            psWriter.textz(qx2, ye71, stz1);
                        }
                    } else {
                        for (int i = 0; i < kosu2; i++) {
                            qx1 = xe4 + hbb*i;
                            psWriter.plot(qx1, ye79, 3);
                            psWriter.plot(qx1, ye78, 2);
                            xsdf = xmmin0 + xsbb*i;
                            if (xsbb >= 1.00F && Math.abs(xsdf) < 0.050F) {
                                stz1 = "0";
                            } else {
                                if (Math.abs(xsdf) < 0.050F) {
                                    stz1 = "0.0";
                                } else {
                                    if (Math.abs(xsdf) < 1.00F) {
                                        if (xsdf < 0.00F) {
                                            stz1 = String.format("%5.2f", xsdf);
                                        } else {
                                            stz1 = String.format("%4.2f", xsdf);
                                        }
                                    } else {
                                        if (Math.log10(Math.abs(xsdf)) < 1.00) {
                                            if (xsdf < 0.00F) {
                                                stz1 = String.format("%4.1f", xsdf);
                                            } else {
                                                stz1 = String.format("%3.1f", xsdf);
                                            }
                                        } else {
                                            if (Math.log10(Math.abs(xsdf)) >= 1.00) {
                                                stz1 = String.format("%d", (int) xsdf);
                                            }
                                        }
                                    }
                                }
                            }
                            nst1 = stz1.length();
                            float qx2 = qx1 - a0c/2.0F*nst1*fpr/2.0F;
                            psWriter.textz(qx2, ye71, stz1);
                            qs6 = qx1 + a0c/2.0F*nst1*fpr/2.0F;
                        }
                        // The unit follows the right edge of the last label by half a character.
                        float qx2 = qs6 + a0c/2.0F*fpr/2.0F;
                        stz1 = unitLabels[icp];
                        psWriter.textz(qx2, ye71, stz1);
                    }
                }
                psWriter.stroke();
                // The dsai note prints right of the bar for codes 340 and up, except 343, 354, 365
                // and 366. ssd has four entries, so dsai must stay within 0 to 3 here.
                if (icp >= 340 && icp != 343 && icp != 354
                        && icp != 365 && icp != 366) {
                    float xe370 = xe4 + hb + ss;
                    float ye370 = hye7 - ss*0.500F;
                    int kk = PS_Item_AVS.dsai[icp];
                    stz1 = ssd[kk];
                    if (kk > 1) {
                        psWriter.textz(xe370, ye370, stz1);
                    }
                }
                // For the signed stress codes, the left bar end is tagged as tension when the
                // range reaches below zero, and the right end as compression when it reaches above
                // zero, each centred over its end.
                if (icp >= 361 && icp <= 363
                        || icp == 367 || icp == 368) {
                    float xe310 = xe4;
                    float xe360 = xe4 + hb;
                    float ye360 = ye71 + 2*ss*0.400F;
                    if (xmmin0 < 0.00F) {
                        stz1 = "(引張)";
                        nst1 = stz1.length();
                        float xe319 = xe310 - a0c*nst1/4.0F;
                        psWriter.textz(xe319, ye360, stz1);
                    }
                    if (xmmax0 > 0.00F) {
                        stz1 = "(圧縮)";
                        nst1 = stz1.length();
                        float xe369 = xe360 - a0c*nst1/4.0F;
                        psWriter.textz(xe369, ye360, stz1);
                    }
                }
                psWriter.stroke();

                // 変形後の節点座標
                float ckaku = sfgr;
                int nm8 = FileRead32.nkou;
                for (int i = 0; i < NN; i++) {
                    for (int l = 0; l < nm8; l++) {
                        if ((np1[i] == FileRead32.dispp[l])) {
                            ex2[i][0] = elementX[i][0] + FileRead32.disp[ise][l][0] * ckaku;
                            ey2[i][0] = elementY[i][0] + FileRead32.disp[ise][l][1] * ckaku;
                        }
                        if ((np2[i] == FileRead32.dispp[l])) {
                            ex2[i][1] = elementX[i][1] + FileRead32.disp[ise][l][0] * ckaku;
                            ey2[i][1] = elementY[i][1] + FileRead32.disp[ise][l][1] * ckaku;
                        }
                        if ((np3[i] == FileRead32.dispp[l])) {
                            ex2[i][2] = elementX[i][2] + FileRead32.disp[ise][l][0] * ckaku;
                            ey2[i][2] = elementY[i][2] + FileRead32.disp[ise][l][1] * ckaku;
                        }
                        if ((np4[i] == FileRead32.dispp[l])) {
                            ex2[i][3] = elementX[i][3] + FileRead32.disp[ise][l][0] * ckaku;
                            ey2[i][3] = elementY[i][3] + FileRead32.disp[ise][l][1] * ckaku;
                        }
                    }
                }

                // With sfgr2 of 0 the copies take the undeformed corners and centroids; otherwise
                // they take the deformed corners and recompute centroids from them, using ni as
                // the constructor does.
                if (sfgr2 == 0.0F) {
                    for (int i = 0; i < NN; i++) {
                        ex3[i][0] = elementX[i][0];
                        ey3[i][0] = elementY[i][0];
                        ex3[i][1] = elementX[i][1];
                        ey3[i][1] = elementY[i][1];
                        ex3[i][2] = elementX[i][2];
                        ey3[i][2] = elementY[i][2];
                        ex3[i][3] = elementX[i][3];
                        ey3[i][3] = elementY[i][3];

                        ox3[i] = centerX[i];
                        oy3[i] = centerY[i];
                    }
                } else {
                    for (int i = 0; i < NN; i++) {
                        ex3[i][0] = ex2[i][0];
                        ey3[i][0] = ey2[i][0];
                        ex3[i][1] = ex2[i][1];
                        ey3[i][1] = ey2[i][1];
                        ex3[i][2] = ex2[i][2];
                        ey3[i][2] = ey2[i][2];
                        ex3[i][3] = ex2[i][3];
                        ey3[i][3] = ey2[i][3];

                        if (ni[i] == 1) {
                            ox3[i] = ex2[i][0];
                            oy3[i] = ey2[i][0];
                        } else if (ni[i] == 2) {
                            ox3[i] = (ex2[i][0] + ex2[i][1]) / 2.0F;
                            oy3[i] = (ey2[i][0] + ey2[i][1]) / 2.0F;
                        } else if (ni[i] == 3) {
                            ox3[i] = (ex2[i][0] + ex2[i][1] + ex2[i][2]) / 3.0F;
                            oy3[i] = (ey2[i][0] + ey2[i][1] + ey2[i][2]) / 3.0F;
                        } else if (ni[i] == 4) {
                            ox3[i] = (ex2[i][0] + ex2[i][1] + ex2[i][2] + ex2[i][3]) / 4.0F;
                            oy3[i] = (ey2[i][0] + ey2[i][1] + ey2[i][2] + ey2[i][3]) / 4.0F;
                        }
                    }
                }

                if (icp != 321 && icp != 322 && icp != 343) {
                    // ***等高線図
                    float qqq = 0.0F;
                    float q1 = 0.0F;
                    float q2 = 0.0F;
                    float q3 = 0.0F;
                    float q4 = 0.0F;
                    int nbr;
                    nbr = 5;
                    for (int i = 0; i < NN; i++) {
                        for (int l = 0; l < 4; l++) {
                            fx[l] = 0.0F;
                            fy[l] = 0.0F;
                            // Fill positions use the deformed corners, but the window test below
                            // uses the undeformed ones, so an element is kept or dropped by where
                            // it starts.
                            fx[l] = xs + (ex2[i][l] - xmin) * drawScale;
                            fy[l] = ys + (ey2[i][l] - ymin) * drawScale;

                            // 表示範囲外の要素は fx[0] = 0 で印を付ける
                            if (elementX[i][l] < xmin || elementX[i][l] > xmax) {
                                fx[0] = 0.0F;
                            }
                            if (elementY[i][l] < ymin || elementY[i][l] > ymax) {
                                fx[0] = 0.0F;
                            }
                        }

                        q1 = 0.0F;
                        q2 = 0.0F;
                        q3 = 0.0F;
                        q4 = 0.0F;

                        // Corner values come from the point table by id. A corner with no match
                        // contributes 0.
                        for (int l = 0; l < nsk; l++) {
                            if (np1[i] == dispNodeIds[l]) {
                                q1 = dispValueX[l];
                            }
                            if (np2[i] == dispNodeIds[l]) {
                                q2 = dispValueX[l];
                            }
                            if (np3[i] == dispNodeIds[l]) {
                                q3 = dispValueX[l];
                            }
                            if (np4[i] == dispNodeIds[l]) {
                                q4 = dispValueX[l];
                            }
                        }

                        // saib 1 passes per-corner values (with nbr 5) for a graded fill.
                        // Otherwise one flat shade uses the corner mean, e.g. 10, 20 and 30 give
                        // 20.
                        if (fx[0] != 0.0F) {
                            if (ni[i] == 2) {
                                if (elementX[i][0] == elementX[i][1] && elementY[i][0] == elementY[i][1]) {
                                }
                            } else if (ni[i] == 3) {
                                if (PS_Item_AVS.saib == 1) {
                                    psWriter.draw3c_a(nbr, ex2[i][0], ey2[i][0], ex2[i][1], ey2[i][1], ex2[i][2], ey2[i][2], q1, q2, q3);
                                } else {
                                    qqq = (q1 + q2 + q3) / 3.0F;
                                    psWriter.hatchw3c_a(ex2[i][0], ey2[i][0], ex2[i][1], ey2[i][1], ex2[i][2], ey2[i][2], qqq);
                                }
                                psWriter.stroke();
                            } else if (ni[i] == 4) {
                                if (PS_Item_AVS.saib == 1) {
                                    psWriter.draw4c_a(ex2[i][0], ey2[i][0], ex2[i][1], ey2[i][1], ex2[i][2], ey2[i][2], ex2[i][3], ey2[i][3], q1, q2, q3, q4, nbr);
                                } else {
                                    qqq = (q1 + q2 + q3 + q4) / 4.0F;
                                    psWriter.hatchw4c_a(ex2[i][0], ey2[i][0], ex2[i][1], ey2[i][1], ex2[i][2], ey2[i][2], ex2[i][3], ey2[i][3], qqq);
                                }
                                psWriter.stroke();
                            }
                        }
                    }
                    // Gray and line type are reset so the line elements that follow are not drawn
                    // in the last fill shade.
                    psWriter.setgray(0.0F);
                    psWriter.linety(0);

                    // ・要素の外形線　杭  ****

                    int ic = icli;
                    psWriter.color(ic);
                    float sj = fot1*sfts*2.0F;
                    psWriter.linewidth(sj);

                    if (sj != 0.0F) {
                        for (int i = 0; i < NN; i++) {
                            for (int l = 0; l < 2; l++) {
                                fx[l] = 0.0F;
                                fy[l] = 0.0F;
                                fx[l] = xs + (ex2[i][l] - xmin) * drawScale;
                                fy[l] = ys + (ey2[i][l] - ymin) * drawScale;

                                if (elementX[i][l] < xmin || elementX[i][l] > xmax) {
                                    fx[0] = 0.0F;
                                }
                                if (elementY[i][l] < ymin || elementY[i][l] > ymax) {
                                    fx[0] = 0.0F;
                                }
                            }
                            if (fx[0] != 0.0F && ni[i] == 2
                                    && (elementX[i][0] != elementX[i][1] || elementY[i][0] != elementY[i][1])) {
                                psWriter.plot(fx[0], fy[0], 3);
                                psWriter.plot(fx[1], fy[1], 2);
                            }
                        }
                    }
                    psWriter.stroke();
                } else {
                    // *** 変形図・ベクトル図 ************

                    // 変形前のメッシュ
                    psWriter.linety(0);
                    psWriter.setrgb(0.0F, 0.0F, 0.0F);
                    psWriter.linewidth(fot0);
                    psWriter.setgray(skosa);
                    psWriter.stroke();

                    for (int i = 0; i < NN; i++) {
                        for (int l = 0; l < 4; l++) {
                            fx[l] = 0.0F;
                            fy[l] = 0.0F;
                            fx[l] = xs + (elementX[i][l] - xmin) * drawScale;
                            fy[l] = ys + (elementY[i][l] - ymin) * drawScale;

                            if (elementX[i][l] < xmin || elementX[i][l] > xmax) {
                                fx[0] = 0.0F;
                            }
                            if (elementY[i][l] < ymin || elementY[i][l] > ymax) {
                                fx[0] = 0.0F;
                            }
                        }

                        if (fx[0] != 0.0F) {
                            if (ni[i] == 3) {
                                psWriter.plot(fx[0], fy[0], 3);
                                psWriter.plot(fx[1], fy[1], 2);
                                psWriter.plot(fx[2], fy[2], 2);
                                psWriter.closepath();
                            } else if (ni[i] == 4) {
                                psWriter.plot(fx[0], fy[0], 3);
                                psWriter.plot(fx[1], fy[1], 2);
                                psWriter.plot(fx[2], fy[2], 2);
                                psWriter.plot(fx[3], fy[3], 2);
                                psWriter.closepath();
                            }
                        }
                    }

                    psWriter.stroke();
                    psWriter.setgray(0.0F);
                    psWriter.linety(0);

                    // Undeformed line elements follow in colour icsh, at width fot1*sfts*2, e.g.
                    // 0.1*5*2 = 1.0.
                    int ic = icsh;
                    psWriter.color(ic);
                    float sj = fot1*sfts*2.0F;
                    psWriter.linewidth(sj);

                    if (sj != 0.0F) {
                        for (int i = 0; i < NN; i++) {
                            for (int l = 0; l < 2; l++) {
                                fx[l] = 0.0F;
                                fy[l] = 0.0F;
                                fx[l] = xs + (elementX[i][l] - xmin) * drawScale;
                                fy[l] = ys + (elementY[i][l] - ymin) * drawScale;

                                if (elementX[i][l] < xmin || elementX[i][l] > xmax) {
                                    fx[0] = 0.0F;
                                }
                                if (elementY[i][l] < ymin || elementY[i][l] > ymax) {
                                    fx[0] = 0.0F;
                                }
                            }
                            if (fx[0] != 0 && ni[i] == 2
                                    && (elementX[i][0] != elementX[i][1] || elementY[i][0] != elementY[i][1])) {
                                psWriter.plot(fx[0], fy[0], 3);
                                psWriter.plot(fx[1], fy[1], 2);
                            }
                        }
                    }

                    psWriter.stroke();
                    psWriter.setgray(0.0F);
                    psWriter.linety(0);

                    // *** 要素の外形線　杭 *** *****************************************

                    ic = icsp;
                    psWriter.color(ic);
                    sj = fot0*sfts;
                    psWriter.linewidth(sj);

                    if (icp == 321) {
                        for (int i = 0; i < NN; i++) {
                            for (int l = 0; l < 4; l++) {
                                fx[l] = 0.0F;
                                fy[l] = 0.0F;
                                fx[l] = xs + (ex2[i][l] - xmin) * drawScale;
                                fy[l] = ys + (ey2[i][l] - ymin) * drawScale;
                                if (elementX[i][l] < xmin || elementX[i][l] > xmax) {
                                    fx[0] = 0.0F;
                                }
                                if (elementY[i][l] < ymin || elementY[i][l] > ymax) {
                                    fx[0] = 0.0F;
                                }
                            }
                            if (fx[0] != 0.0F) {
                                if (ni[i] == 3) {
                                    psWriter.plot(fx[0], fy[0], 3);
                                    psWriter.plot(fx[1], fy[1], 2);
                                    psWriter.plot(fx[2], fy[2], 2);
                                    psWriter.closepath();
                                } else if (ni[i] == 4) {
                                    psWriter.plot(fx[0], fy[0], 3);
                                    psWriter.plot(fx[1], fy[1], 2);
                                    psWriter.plot(fx[2], fy[2], 2);
                                    psWriter.plot(fx[3], fy[3], 2);
                                    psWriter.closepath();
                                }
                            }
                        }
                        psWriter.stroke();
                        ic = icli;
                        psWriter.color(ic);
                        sj = fot1*sfts;
                        psWriter.linewidth(sj);

                        if (sj != 0.0F) {
                            for (int i = 0; i < NN; i++) {
                                for (int l = 0; l < 2; l++) {
                                    fx[l] = 0.0F;
                                    fy[l] = 0.0F;
                                    fx[l] = xs + (ex2[i][l] - xmin) * drawScale;
                                    fy[l] = ys + (ey2[i][l] - ymin) * drawScale;

                                    if (elementX[i][l] < xmin || elementX[i][l] > xmax) {
                                        fx[0] = 0.0F;
                                    }
                                    if (elementY[i][l] < ymin || elementY[i][l] > ymax) {
                                        fx[0] = 0.0F;
                                    }
                                }
                                if (fx[0] != 0.0F && ni[i] == 2
                                        && (elementX[i][0] != elementX[i][1] || elementY[i][0] != elementY[i][1])) {
                                    psWriter.plot(fx[0], fy[0], 3);
                                    psWriter.plot(fx[1], fy[1], 2);
                                }
                            }
                        }
                        psWriter.stroke();
                    } else if (icp == 322) {
                        // *** 変位ベクトル *********************************
                        int nws = -1;
                        for (int i = 0; i < nm8; i++) {
                            for (int l = 0; l < NP; l++) {
                                if (nodeIds[l] == FileRead32.dispp[i] && nodeX[l] >= xmin && nodeX[l] <= xmax
                                        && nodeY[l] >= ymin && nodeY[l] <= ymax) {
                                    nws++;
                                    ux1[nws] = xs + (nodeX[l] - xmin) * drawScale;
                                    uy1[nws] = ys + (nodeY[l] - ymin) * drawScale;

                                    ux2[nws] = xs + (nodeX[l] - xmin) * drawScale + FileRead32.disp[ise][i][0] * scf;
                                    uy2[nws] = ys + (nodeY[l] - ymin) * drawScale + FileRead32.disp[ise][i][1] * scf;
                                }
                            }
                        }

                        for (int i = 0; i < nws + 1; i++) {
                            float x1 = ux1[i];
                            float y1 = uy1[i];
                            float x2 = ux2[i];
                            float y2 = uy2[i];
                            // The arrowhead size is a tenth of the arrow length: an arrow from
                            // (1.0, 0.5) to (1.3, 0.9) is 0.5 long and gets 0.05.
                            float d = (float) Math.sqrt(Math.pow(x1 - x2, 2.0) + Math.pow(y1 - y2, 2.0)) * 0.100F;
                            psWriter.arrow1(x1, y1, x2, y2, d);
                        }
                        psWriter.stroke();
                    } else if (icp == 343) {
                        // *** 加速度ベクトル *********************************
                        int nws;
                        nws = -1;
                        for (int i = 0; i < nsk; i++) {
                            for (int l = 0; l < NP; l++) {
                                if (nodeIds[l] == FileRead32.dispp[i] && nodeX[l] >= xmin && nodeX[l] <= xmax
                                        && nodeY[l] >= ymin && nodeY[l] <= ymax) {
                                    nws++;
                                    ux1[nws] = xs + (nodeX[l] - xmin) * drawScale;
                                    uy1[nws] = ys + (nodeY[l] - ymin) * drawScale;

                                    ux2[nws] = xs + (nodeX[l] - xmin) * drawScale + FileRead32.atai34[ise][i][0] * scf;
                                    uy2[nws] = ys + (nodeY[l] - ymin) * drawScale + FileRead32.atai34[ise][i][1] * scf;
                                }
                            }
                        }

                        for (int i = 0; i < nws + 1; i++) {
                            float x1 = ux1[i];
                            float y1 = uy1[i];
                            float x2 = ux2[i];
                            float y2 = uy2[i];
                            float d = (float) Math.sqrt(Math.pow(x1 - x2, 2.0) + Math.pow(y1 - y2, 2.0)) * 0.100F;
                            psWriter.arrow1(x1, y1, x2, y2, d);
                        }
                        psWriter.stroke();
                    }
                }


                // **** 位置を指定した節点の番号 *****************************************************

                psWriter.setchar2(fontCode, csiz8);
                // Mark radius in drawing units, e.g. 3*0.02149*1 ≈ 0.0645 when scam is 1.
                float r1 = 3.0F*drawScale*PS_Item_AVS.scam;

                int mark = 6;

                for (int k = 0; k < PS_Item_AVS.kpri; k++) {
                    for (int i = 0; i < NP; i++) {
                        if (PS_Item_AVS.kpr[k] == nodeIds[i]) {
                            float oxmpx, oxmpy;
                            // Outside the vector codes, the mark follows the node displaced by
                            // hepx/hepy times sfgr. Vector pages keep it at the undeformed node,
                            // where the arrows start.
                            if (icp != 322 && icp != 343) {
                                oxmpx = xs + (nodeX[i] - xmin + PS_Item_AVS.hepx[k][ise] * sfgr) * drawScale;
                                oxmpy = ys + (nodeY[i] - ymin + PS_Item_AVS.hepy[k][ise] * sfgr) * drawScale;
                            } else {
                                oxmpx = xs + (nodeX[i] - xmin)*drawScale;
                                oxmpy = ys + (nodeY[i] - ymin)*drawScale;
                            }
                            // maru 1 draws a green mark, and nanb 1 prints the id. Either can be
                            // switched off alone.
                            if (PS_Item_AVS.maru == 1) {
                                psWriter.setrgb(0.0F, 0.50F, 0.0F);
                                psWriter.gmark(oxmpx, oxmpy, r1, mark);
                                psWriter.stroke();
                            }
                            stz1 = String.format("%d", PS_Item_AVS.kpr[k]);
                            nst1 = stz1.length();
                            float xiti;
                            // The id is shifted left by roughly half its width (×0.9 for font 33)
                            // and raised by a fifth of the radius, e.g. "125" moves left by about
                            // 0.0218.
                            if (fontCode == 33) {
                                xiti = oxmpx - a0c*nst1/3.500F * 0.900F;
                            } else {
                                xiti = oxmpx - a0c*nst1/3.500F;
                            }
                            float yiti = oxmpy + r1*0.200F;
                            if (PS_Item_AVS.nanb == 1) {
                                psWriter.setrgb(0.0F, 0.0F, 0.0F);
                                psWriter.textz(xiti, yiti, stz1);
                                psWriter.stroke();
                            }
                        }
                    }
                }
                // Ends this page. The next step or code starts a new page, drawn from scratch.
                psWriter.showpage();
            }
        }

        // Runs after every code and step, so the output is complete only once main returns.
        psWriter.close();
    }
}
