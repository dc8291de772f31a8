/*
 * Builds an SWT settings window that turns FEM model and response result files into PostScript
 * result plots, and stores each choice in static fields that any class of the program can reach.
 * The constructor lays out the file pickers, the point and title entries, the plot options and one
 * row per result item, then runs the event loop. widgetSelected is the single listener and
 * dispatches on which push button was pressed. The file pickers call FileRead, FileRead_inp,
 * FileRead32 or PointRead and copy their extents and extreme values into labels. 目盛設定 turns typed
 * values or those extremes into per-item limits in cmin and cmax. 作図 rereads every widget, lists
 * the chosen items in kcp0 and items0, then runs Mmaxmin1, Mmaxmin2, Ylevel and PsDraw in that
 * order; the ata and bai helpers round extremes up to tidy scale limits.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Extends SelectionAdapter so that one instance can be registered on every push button and on many
 * radio buttons. Only widgetSelected is overridden, so default-selection events such as Enter in a
 * text field do nothing. Widgets, csai and the scratch floats belong to the single object that
 * main creates. Settings passed to other classes are static.
 */
public class PS_Item_AVS extends SelectionAdapter {
	static  int jika;
	static  int tenk;
	static String filem1;  // FEM データ .fem ファイルの指定
	static String filem2;  // 応答データ .txt ファイル
	static String filem6;  // 点指定 .txt ファイル
	/**
	 * Holds the trimmed first line of jyouken_AVS.txt. The constructor fills it and then shows it
	 * in field[0][16]. If the file is missing, empty or cannot be read, the value is left as it
	 * was before the constructor ran, empty at the first start.
	 */
	static String filem7 = "";
	static String filemps;  // 作成するPSファイル（ファイル名）
	/**
	 * Set from the filter path of the #d dialog. The point and 色区分 dialogs both open in this
	 * folder.
	 */
	static String  pathn;  // path名（.fem)
	/**
	 * Folder in which the #inp dialog ended. It is also the folder part of filemps, so the
	 * PostScript base name points back into the response file's folder.
	 */
	static String  pathn2;  // path名（.txt)
	static int width;
	static int height;
	static int margin;
	static int stime;
	static int snomber;
	static int knumber;
	static String kkoumoku;   	
	static String koumo;   	
	static float xmmax9;
	static float xmmin9;
	static String kind;
	static String exten;
	static int color11,color12,color13,color21,color22,color23;
	static int color31,color32,color33,colorb1,colorb2,colorb3;
	static int colorm1,colorm2,colorm3;
	static float fxmax9;  // 作成したい座標範囲
	static float fxmin9;
	static float fymax9;
	static float fymin9;
	static Label keika;
	static int[] kpr = new int[5];  // 点指定の各点の node No.
	/**
	 * Besides the two assignments described at its uses, this count bounds the loop that fills
	 * hepx and hepy for each point.
	 */
	static int kpri;  // 指定点数
	/**
	 * Chosen by the 描画選択 radios when 作図 is pressed: the first radio gives 0 and 2, the second 0
	 * and 1, the third 1 and 2.
	 */
	static int nstart;  // 指定開始・終点
	static int nend;
	static String[] komen = new String[5];  // 応答データ のタイトル
	/**
	 * Parsed from field[10][0] by both 目盛設定 and 作図. Text that does not parse, including empty
	 * text, gives 1.0.
	 */
	static float hscal;  // 変形図作成尺度
	static float hscal2;
	/**
	 * Indexed by the item numbers from 321 to 368 that csai and dsai also use, so this class
	 * writes only those item slots of the 500. Each press of 目盛設定 or 作図 fills the lower limit from
	 * the typed field. If that text fails to parse, the limit is derived from the FileRead32
	 * extremes.
	 */
	static float[] cmin = new float[500];  // 出力項目の最小値
	/**
	 * Upper limits, kept under the same index scheme and filled by the same rules as cmin.
	 */
	static float[] cmax = new float[500];  // 出力項目の最大値
	/**
	 * This class writes only bai[343]. It takes the factor typed in field[17][0], or the
	 * reciprocal of cmax[343] when that text does not parse.
	 */
	static float[] bai=new float[500];  // 鉄筋比ー等高線色倍率
	static int njka;
	static int maru;  // 曲げの vector (1) / 等高線のみ (0)
	static int nanb;  // 軸力・曲げの vector 図 (1) / 作成しない (0)
	static int nsai;  // 歪のベクトル表示
	static int phpi;  // 歪の等高線 (1) / 作成しない (0)
	static int saib;  // = '0': 鉄筋量による等高線
	// = '1': 鉄筋比による等高線
	static float scam;  // 曲げのスケール
	static float futosa;  // 膨らみの指定スケール
	/**
	 * Set to 4 or 3 from the rbun[7] pair at draw time. rbun[7][0] starts selected, so one of the
	 * two assignments always fires.
	 */
	static int nsaiz;  // 歪の小数第保存位数
	static float sfutosa;
	static int scolr;
	private Display display;	
	/**
	 * The first index groups widgets by screen section. Row 0 holds the file paths and the point
	 * entries, row 1 the line width, row 3 the size factor and row 8 the drawing range. Rows 10 to
	 * 29 hold one result item each, with slot 0 as its lower limit and slot 1 as its upper limit.
	 */
	private Text [][] field = new Text[40][20];
	private Label[][] label = new Label[40][20];
	private Button[][] button = new Button[40][20];
	private Button[][] rbun = new Button[40][20];  // 各種 check
	// rbun[*][0] : 作成する, rbun[*][1] : 作成しない
	// rbun[12]-[29] の [2]-[4] : 等高線の範囲の決め方 (dsai = 1, 2, 3)
	private Label yokos1;
	/**
	 * Created by the constructor on its Display. Red marks the maximum captions and the status
	 * label, blue marks the separators, and the other colours fill group backgrounds.
	 */
	static Color red;
	static Color blue;
	static Color remon;
	static Color pink;
	static Color green;
	static Color cyan;
	static Color orange;
	static Color violet;
	/**
	 * Scratch string that holds each String.format result before it goes into a label or field.
	 */
	private String atai;
	private Group[][] gr = new Group[40][20];
	
	/**
	 * Draw flags per item number, 1 to draw and 0 to skip, written only by 作図. As an instance
	 * field it keeps its values between presses. The kcp0 scan reads the range 321 to 368.
	 */
	private int[] csai = new int[500];
	static int[] dsai = new int[500];
	/**
	 * Item numbers whose csai is 1, packed in ascending order from index 0 by 作図. Entries at
	 * items0 and above may still hold numbers from an earlier press.
	 */
	static int[] kcp0 = new int[500];
	/**
	 * Count of valid entries at the front of kcp0. It is 0 when no item is flagged for drawing.
	 */
	static int items0;
	static float[][] hepx = new float[10][2];  // 応答データ作図座標
	static float[][] hepy = new float[10][2];  // (start, end)(node#)
	/**
	 * hmmax1 and ymmax1 are filled after #inp from the second row of samax34. Each takes the
	 * larger magnitude of two columns.
	 */
	private float hmmax1;  // 鉄筋量(+) の最大絶対値
	private float ymmax1;
	/**
	 * ama1, ama2 and amam are scratch values for the derivation of default limits. Each derivation
	 * overwrites them before use, so nothing carries over from one item to the next.
	 */
	private float ama1;
	private float ama2;
	private float amam;
	private float bmb1;
	private float bmb2;
	private float bmbm;
	static float max3570;
	static float max35701;
	static float max35702;
	static float max3571;
	static float max35711;
	static float max35712;
	static float max3720;
	static float max37201;
	static float max37202;
	static float max3721;
	static float max37211;
	static float max37212;
	static int nmax3570;
	static int nmax35701;
	static int nmax35702;
	static int nmax3571;
	static int nmax35711;
	static int nmax35712;
	static int nmax3720;
	static int nmax37201;
	static int nmax37202;
	static int nmax3721;
	static int nmax37211;
	static int nmax37212;
	static float max3510;
	static float max3511;
	static float max3520;
	static float max3521;
	static float max3540;
	static float max3541;
	static float max3550;
	static float max3551;
	static float max3560;
	static float max3561;
	static int nmax3510;
	static int nmax3511;
	static int nmax3520;
	static int nmax3521;
	static int nmax3540;
	static int nmax3541;
	static int nmax3550;
	static int nmax3551;
	static int nmax3560;
	static int nmax3561;

	/**
	 * Only constructs an instance; its constructor runs the Display event loop until the window
	 * is closed.
	 */
	public static void main(String[] args) {		
		new PS_Item_AVS();
	}

	
	/**
	 * Builds the whole window, registers this object as listener and then blocks in the event
	 * loop, so the constructor returns only after the shell is closed. The settings file must be
	 * read before field[0][16] is created, because that field is filled once from filem7.
	 */
	PS_Item_AVS(){
   // Layout units in pixels. hy0 plus hy1 gives the row pitch of 29, hy2 is the label height, hy3
   // the single-line text height, hy4 the height of the multi-line path fields and hy5 the
   // push-button height.
   int hstart=5;
   int hy0=25;
   int hy1=4;
   int hy2=15;
   int hy3=20;
   int hy4=80;
   int hy5=30;
   // y positions of the layout rows
   int []he=new int[30];
   // Row 0 sits at y 5 and row 1 at 5 + 12 + 4 + 3 = 24. Each later row adds 29, so he[2] is 53,
   // he[13] is 372 and he[26] is 749. The same values serve as y positions both inside the shell
   // and inside groups.
   for ( int i=0; i<30; i++){
      if ( i == 0 ) he[i]=hstart;
      else if ( i == 1 ) he[i]=he[i-1]+hy0/2+hy1+3;
      else he[i]=he[i-1]+hy0+hy1;
   }
   // The name carries no folder, so it is resolved against the process's working directory. A
   // missing or unreadable file only prints a console message, and the window still opens.
   String filem = "jyouken_AVS.txt";
   try {
		FileInputStream fis = new FileInputStream( filem );
		// The file is decoded as Shift_JIS. An unsupported charset name would raise
		// UnsupportedEncodingException, a subclass of IOException, and so land in the second
		// catch.
		InputStreamReader in = new InputStreamReader( fis, "SJIS" );
		BufferedReader br = new BufferedReader( in );
      String msg = br.readLine();
      if ( msg != null ) filem7 = msg.trim();
      br.close();
   } catch ( FileNotFoundException e ) {
      System.out.println( "ファイルがありません_2222" );
	} catch ( IOException e ) {
      System.out.println( "入出力エラーです" );
   }
	// Kept in a field because every file dialog in widgetSelected opens a temporary Shell on this
	// Display. It has to exist before the Color objects below, which are bound to it.
	display=new Display();
	Shell shell=new Shell(display);
   red = new Color(display, 255,0,0);
   blue = new Color(display, 0,0,255);
   remon = new Color(display, 255,255,150);
   pink = new Color(display, 255,192,203);
   green = new Color(display, 186,228,184);
   cyan = new Color(display, 170,255,255);
   orange = new Color(display, 253,231,193);
   violet = new Color(display, 219,204,251);
   // Left-column x positions. The wide path fields start at z2 = 80 and are s00 = 350 wide, so
   // they end at 430. sss = 440 is the offset of the right-hand item panel.
   int s00=350;
   int sss=s00+90;
   int z0=10;
   int z1=z0+5;
   int z2=z1+65;
   int z3=z0+55;
   int z4=z3+60;
   int z5=z0+310;
   int z9=z0+40;
   int z10=z0+55;
   int z11=z10+55;
   // Right-panel x positions. The panel heading and separators start at y0 = 450 and each row's
   // 有/無 group at y1 = 460. The column headings sit at b0 = 470, b5 = 605, b1 = 755, b4 = 880, b2
   // = 900 and b3 = 1055.
   int y0=z0+sss;
   int y1=y0+10;
   int b0=y0+20;
   int b1=b0+285;
   int b2=b1+145;
   int b3=b2+155;
   int b4=sss+440;
   int b5=b0+135;
   int x1=10;
   int x2=x1+55;
   int x3=x2+65;
   int x4=x3+20;
   int zx=5;
   int aa3=270;
   // Item-row columns: c2 = 750 for the item name, c3 = 850 for the values beside the lower limit,
   // c4 = 915 for its }→ mark and c5 = 940 for the lower-limit field. Then come c6 = 1020 for the
   // values beside the upper limit, c7 = 1085 for its mark and c8 = 1110 for the upper-limit
   // field, which ends at 1170 inside the 1200-wide shell.
   int c0=10+sss;
   int c1=c0+40;
   int c2=c1+260;
   int c3=c2+100;
   int c4=c3+65;
   int c5=c4+25;
   int c6=c5+80;
   int c7=c6+65;
   int c8=c7+25;
   // Bottom buttons, 120 apart: 目盛設定 at w1 = 800, 作図 at w2 = 920 and 終了 at w3 = 1040.
   int w3=sss+600;
   int w2=w3-120;
   int w1=w2-120;

   label[0][0]=new Label(shell,SWT.NONE);
   label[0][0].setText("ファイルの選択");
   label[0][0].setBounds(z0,he[0],110,hy2);
   button[0][1]=new Button(shell,SWT.PUSH);
   button[0][1].setText("#d");
   // he[1] + 80/2 - 30/2 = he[1] + 25 centres the 30-high button on the 80-high path field beside
   // it. The other pickers use the same formula.
   button[0][1].setBounds(z1,he[1]+hy4/2-hy5/2,55,hy5);
   button[0][1].addSelectionListener(this);
   button[0][0]=new Button(shell,SWT.PUSH);
   button[0][0].setText("#inp");
   button[0][0].setBounds(z1,he[4]+hy4/2-hy5/2,55,hy5);
   button[0][0].addSelectionListener(this);
   button[0][5]=new Button(shell,SWT.PUSH);
   button[0][5].setText("point");
   button[0][5].setBounds(z1,he[7]+hy4/2-hy5/2,55,hy5);
   button[0][5].addSelectionListener(this);

	// The handlers write the chosen paths into these fields but never read the text back. They use
	// filem1, filem2 and filem6 instead.
	field[0][1]=new Text(shell,SWT.MULTI|SWT.WRAP|SWT.BORDER);
   field[0][1].setTextLimit(200);
   field[0][1].setBounds(z2,he[1],s00,hy4);
	field[0][0]=new Text(shell,SWT.MULTI|SWT.WRAP|SWT.BORDER);
   field[0][0].setTextLimit(200);
   field[0][0].setBounds(z2,he[4],s00,hy4);
	field[0][5]=new Text(shell,SWT.MULTI|SWT.WRAP|SWT.BORDER);
   field[0][5].setTextLimit(200);
   field[0][5].setBounds(z2,he[7],s00,hy4);
  
   // Picks the file whose path becomes filem7. Like the point picker, its dialog opens in pathn.
   button[0][6]=new Button(shell,SWT.PUSH);
   button[0][6].setText("色区分");
   button[0][6].setBounds(z1,he[10]+hy4/2-hy5/2,55,hy5);
   button[0][6].addSelectionListener(this);

	field[0][16]=new Text(shell,SWT.MULTI|SWT.WRAP|SWT.BORDER);
   field[0][16].setTextLimit(200);
   field[0][16].setBounds(z2,he[10],s00,hy4);
   // Shows filem7 as read from the settings file. The 色区分 handler later replaces both the field
   // and filem7.
   field[0][16].setText(filem7);
   
   // Five node numbers in field[0][6] to field[0][10] sit beside five notes in field[0][11] to
   // field[0][15], one pair per he row. The point loader fills them from PointRead, and 作図 parses
   // them into kpr and komen, so edits made by hand after loading take precedence.
   gr[0][0]=new Group(shell,SWT.NONE); 
   gr[0][0].setText("変位表記節点番号(5節点迄)");
   gr[0][0].setBounds(z0,he[13],275,180);
   gr[0][0].setBackground(remon);
	label[0][1]=new Label(gr[0][0],SWT.NONE);
   label[0][1].setText("節点番号");
	label[0][1].setBounds(z0,he[0]+10,50,hy2);
   label[0][1].setBackground(remon);
	label[0][2]=new Label(gr[0][0],SWT.NONE);
   label[0][2].setText("節点番号の注釈");
	label[0][2].setBounds(z4,he[0]+10,90,hy2);
   label[0][2].setBackground(remon);
   
   // Single-line node fields, 50 px wide. Text that does not parse leaves the matching kpr entry
   // at 0 at draw time.
   field[0][6]=new Text(gr[0][0],SWT.BORDER);
   field[0][6].setBounds(z0,he[1]+10,50,hy3);
   field[0][7]=new Text(gr[0][0],SWT.BORDER);
   field[0][7].setBounds(z0,he[2]+10,50,hy3);
   field[0][8]=new Text(gr[0][0],SWT.BORDER);
   field[0][8].setBounds(z0,he[3]+10,50,hy3);
   field[0][9]=new Text(gr[0][0],SWT.BORDER);
   field[0][9].setBounds(z0,he[4]+10,50,hy3);
   field[0][10]=new Text(gr[0][0],SWT.BORDER);
   field[0][10].setBounds(z0,he[5]+10,50,hy3);
   field[0][11]=new Text(gr[0][0],SWT.BORDER);
   field[0][11].setBounds(z3,he[1]+10,200,hy3);
   field[0][12]=new Text(gr[0][0],SWT.BORDER);
   field[0][12].setBounds(z3,he[2]+10,200,hy3);
   field[0][13]=new Text(gr[0][0],SWT.BORDER);
   field[0][13].setBounds(z3,he[3]+10,200,hy3);
   field[0][14]=new Text(gr[0][0],SWT.BORDER);
   field[0][14].setBounds(z3,he[4]+10,200,hy3);
   field[0][15]=new Text(gr[0][0],SWT.BORDER);
   field[0][15].setBounds(z3,he[5]+10,200,hy3);  
   
	// field[1][0] feeds futosa at draw time. Blank or non-numeric text gives 0.2, the same as this
	// initial text.
	label[1][0]=new Label(shell,SWT.NONE);
   label[1][0].setText("線分の太さ");
   label[1][0].setBounds(z1,he[20],60,hy2);
	field[1][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[1][0].setText("0.2");
   field[1][0].setBounds(z2,he[20],40,hy3);

	// rbun[2] sets phpi. Choosing 無 also forces nanb and maru to 0 at draw time.
	gr[2][0]=new Group(shell,SWT.NONE); 
   gr[2][0].setText("変位表示");
   gr[2][0].setBounds(z5,he[13],90,40);
   gr[2][0].setBackground(pink);
	rbun[2][0]=new Button(gr[2][0],SWT.RADIO);	
	rbun[2][0].setText("有");
   rbun[2][0].setBounds(z0,20,30,hy2);
   rbun[2][0].setBackground(pink);
   rbun[2][0].setSelection(true);
   rbun[2][0].addSelectionListener(this);
	rbun[2][1]=new Button(gr[2][0],SWT.RADIO);	
	rbun[2][1].setText("無");
   rbun[2][1].setBounds(z9,20,30,hy2);
   rbun[2][1].setBackground(pink);
   rbun[2][1].addSelectionListener(this);
	 
   gr[3][0]=new Group(shell,SWT.NONE); 
   gr[3][0].setText("変位表示節点の●");
   gr[3][0].setBounds(z5,he[15],125,70);
   gr[3][0].setBackground(green);
   
	// rbun[3] sets maru. field[3][0] is parsed into scam only when 有 is chosen, and text that does
	// not parse then gives 0.
	rbun[3][0]=new Button(gr[3][0],SWT.RADIO);	
	rbun[3][0].setText("有");
   rbun[3][0].setBounds(z0,20,30,hy2);
	rbun[3][0].setBackground(green);	
   rbun[3][0].setSelection(true);
	rbun[3][0].addSelectionListener(this);
	rbun[3][1]=new Button(gr[3][0],SWT.RADIO);	
	rbun[3][1].setText("無");
   rbun[3][1].setBounds(z9,20,30,hy2);
	rbun[3][1].setBackground(green);	
	rbun[3][1].addSelectionListener(this);
	label[3][0]=new Label(gr[3][0],SWT.NONE);
	label[3][0].setText("大きさ係数");
   label[3][0].setBounds(z0,40,60,hy2); 
	label[3][0].setBackground(green);
   field[3][0]=new Text(gr[3][0],SWT.BORDER|SWT.RIGHT);
   field[3][0].setText("0.5");
   field[3][0].setTextLimit(10);
   field[3][0].setBounds(z9+30,40,40,hy3);
   
   gr[4][0]=new Group(shell,SWT.NONE); 
   gr[4][0].setText("変位表示節点の番号");
   gr[4][0].setBounds(z5,he[18],125,40);
   gr[4][0].setBackground(violet);
	// rbun[4] sets nanb. Unlike the neighbouring pairs, it starts at 無.
	rbun[4][0]=new Button(gr[4][0],SWT.RADIO);	
	rbun[4][0].setText("有");
   rbun[4][0].setBounds(z0,20,30,hy2);
	rbun[4][0].setBackground(violet);	
	rbun[4][0].addSelectionListener(this);
	rbun[4][1]=new Button(gr[4][0],SWT.RADIO);	
	rbun[4][1].setText("無");
   rbun[4][1].setBounds(z9,20,30,hy2);
	rbun[4][1].setBackground(violet);	
	rbun[4][1].setSelection(true);
	rbun[4][1].addSelectionListener(this);
	
	gr[5][0]=new Group(shell,SWT.NONE); 
   gr[5][0].setText("最大値の表示");
   gr[5][0].setBounds(z5,he[20],90,40);
	gr[5][0].setBackground(orange);
	// rbun[5] sets nsai at draw time: 有 gives 1, 無 gives 0.
	rbun[5][0]=new Button(gr[5][0],SWT.RADIO);
	rbun[5][0].setText("有");
   rbun[5][0].setBounds(z0,20,30,hy2);
	rbun[5][0].setBackground(orange);
   rbun[5][0].setSelection(true);
	rbun[5][0].addSelectionListener(this);
	rbun[5][1]=new Button(gr[5][0],SWT.RADIO);	
	rbun[5][1].setText("無");
   rbun[5][1].setBounds(z9,20,30,hy2);
	rbun[5][1].setBackground(orange);
	rbun[5][1].addSelectionListener(this);

   gr[6][0]=new Group(shell,SWT.NONE); 
   gr[6][0].setText("描画選択");
   gr[6][0].setBounds(z0,he[22],105,78);
   gr[6][0].setBackground(cyan);
	// rbun[6] chooses nstart and nend at draw time. 残留と最大 is preselected and gives 0 and 2.
	rbun[6][0]=new Button(gr[6][0],SWT.RADIO);
	rbun[6][0].setText("残留と最大");
   rbun[6][0].setBounds(z1,15,80,hy3);
	rbun[6][0].setBackground(cyan);
   rbun[6][0].setSelection(true);
	rbun[6][0].addSelectionListener(this);
	rbun[6][1]=new Button(gr[6][0],SWT.RADIO);	
	rbun[6][1].setText("残留のみ");
   rbun[6][1].setBounds(z1,35,70,hy3);
	rbun[6][1].setBackground(cyan);
	rbun[6][1].addSelectionListener(this);
	rbun[6][2]=new Button(gr[6][0],SWT.RADIO);	
	rbun[6][2].setText("最大のみ");
   rbun[6][2].setBounds(z1,55,70,hy3);
	rbun[6][2].setBackground(cyan);
	rbun[6][2].addSelectionListener(this);
	
	gr[7][0]=new Group(shell,SWT.NONE); 
   gr[7][0].setText("用紙サイズ");
   gr[7][0].setBounds(z0+140,he[22],80,60);
   gr[7][0].setBackground(remon);
	// Read at draw time into nsaiz: the first radio gives 4 and the second gives 3.
	rbun[7][0]=new Button(gr[7][0],SWT.RADIO);
	rbun[7][0].setText("A4横");
   rbun[7][0].setBounds(z1,15,80,hy3);
	rbun[7][0].setBackground(remon);
   rbun[7][0].setSelection(true);
	rbun[7][0].addSelectionListener(this);
	rbun[7][1]=new Button(gr[7][0],SWT.RADIO);	
	rbun[7][1].setText("A3横");
   rbun[7][1].setBounds(z1,35,70,hy3);
	rbun[7][1].setBackground(remon);
	rbun[7][1].addSelectionListener(this);
	
	gr[8][0]=new Group(shell,SWT.NONE); 
   gr[8][0].setText("描画範囲(座標)");
   gr[8][0].setBounds(aa3,he[22],220,145);
   gr[8][0].setBackground(pink);
	// The labels [8][4] to [8][7] show the extents that FileRead_inp leaves after #inp. The fields
	// [8][0] to [8][3] take optional replacement values, which 作図 clamps to FileRead's extents.
	label[8][0]=new Label(gr[8][0],SWT.NONE);
	label[8][0].setText("X最小値＝ ");
   label[8][0].setBounds(x1,he[1]+zx,55,hy2);
   label[8][0].setBackground(pink);
	label[8][1]=new Label(gr[8][0],SWT.NONE);
	label[8][1].setText("X最大値＝ ");
   label[8][1].setBounds(x1,he[2]+zx,55,hy2);
   label[8][1].setBackground(pink);
	label[8][2]=new Label(gr[8][0],SWT.NONE);
	label[8][2].setText("Y最小値＝ ");
   label[8][2].setBounds(x1,he[3]+zx,55,hy2);
   label[8][2].setBackground(pink);
	label[8][3]=new Label(gr[8][0],SWT.NONE);
	label[8][3].setText("Y最大値＝ ");
   label[8][3].setBounds(x1,he[4]+zx,55,hy2);
   label[8][3].setBackground(pink);
	
	label[8][4]=new Label(gr[8][0],SWT.RIGHT);
	label[8][4].setBounds(x2,he[1]+zx,60,hy3);
	label[8][5]=new Label(gr[8][0],SWT.RIGHT);
	label[8][5].setBounds(x2,he[2]+zx,60,hy3);
	label[8][6]=new Label(gr[8][0],SWT.RIGHT);
	label[8][6].setBounds(x2,he[3]+zx,60,hy3);
	label[8][7]=new Label(gr[8][0],SWT.RIGHT);
	label[8][7].setBounds(x2,he[4]+zx,60,hy3);
	
	label[8][8]=new Label(gr[8][0],SWT.NONE);
	label[8][8].setText("→");
   label[8][8].setBounds(x3,he[1]+zx,20,hy2);
   label[8][8].setBackground(pink);
	label[8][9]=new Label(gr[8][0],SWT.NONE);
	label[8][9].setText("→");
   label[8][9].setBounds(x3,he[2]+zx,20,hy2);
   label[8][9].setBackground(pink);
	label[8][10]=new Label(gr[8][0],SWT.NONE);
	label[8][10].setText("→");
   label[8][10].setBounds(x3,he[3]+zx,20,hy2);
   label[8][10].setBackground(pink);
	label[8][11]=new Label(gr[8][0],SWT.NONE);
	label[8][11].setText("→");
   label[8][11].setBounds(x3,he[4]+zx,20,hy2);
   label[8][11].setBackground(pink);
	label[8][12]=new Label(gr[8][0],SWT.NONE);
	label[8][12].setText("変更値");
   label[8][12].setBounds(x4+12,he[0]+zx+1,50,hy2);
   label[8][12].setBackground(pink);

   field[8][0]=new Text(gr[8][0],SWT.BORDER);
   field[8][0].setBounds(x4,he[1]+zx,60,hy3);
   field[8][1]=new Text(gr[8][0],SWT.BORDER);
   field[8][1].setBounds(x4,he[2]+zx,60,hy3);
   field[8][2]=new Text(gr[8][0],SWT.BORDER);
   field[8][2].setBounds(x4,he[3]+zx,60,hy3);
   field[8][3]=new Text(gr[8][0],SWT.BORDER);
   field[8][3].setBounds(x4,he[4]+zx,60,hy3);
   label[8][13]=new Label(shell,SWT.NONE);
   label[8][13].setBounds(w2+20,he[25],40,hy2);
   label[8][13].setForeground(red);
 

	label[9][0]=new Label(shell,SWT.NONE);
   label[9][0].setText("描画項目の選択");
   label[9][0].setBounds(y0,he[0],100,hy2);
	label[9][1]=new Label(shell,SWT.NONE);
   label[9][1].setText("[描画の有無]");
   label[9][1].setBounds(b0,he[1],80,hy2);
	label[9][2]=new Label(shell,SWT.NONE);
   label[9][2].setText("[項　　　目]");
   label[9][2].setBounds(b1,he[1],80,hy2);
	// The same slot is reused for three headings. All three labels stay in the shell, but only the
	// last can be reached through label[9][2].
	label[9][2]=new Label(shell,SWT.NONE);
   label[9][2].setText("[最　小　値]");
   label[9][2].setBounds(b2,he[1],80,hy2);
	label[9][2]=new Label(shell,SWT.NONE);
   label[9][2].setText("[最　大　値]");
   label[9][2].setBounds(b3,he[1],80,hy2);
	label[9][3]=new Label(shell,SWT.NONE);
   label[9][3].setText("目盛りの設定");
   label[9][3].setBounds(b4,he[0],150,hy2);
	label[9][4]=new Label(shell,SWT.NONE);
   label[9][4].setText("[データの取扱]");
   label[9][4].setBounds(b5,he[1],150,hy2);   
   
   // Vertical offsets from a row's base y. sp1 lifts the radio groups 10 px so that their buttons
   // at y 12 line up with the row. sp2 and sp4 put the upper and lower value labels 6 px either
   // side, and sp3 aligns the text fields.
   int sp1=-10,sp2=-6,sp3 = 0,sp4=6;
   int gyo321=he[2];
   int gyo3211=gyo321+sp1;
   int gyo3212=gyo321+sp2;
   int gyo3213=gyo321+sp4;
   
   // Each item row repeats one pattern: a 有/無 group at y1, optionally a range-mode group at y1 +
   // 100, the item name at c2, value labels with a lower-limit field, then value labels with an
   // upper-limit field. Row 10 is the displacement plot: its 有/無 sets csai[321] and field[10][0]
   // sets hscal.
   gr[10][0]=new Group(shell,SWT.NONE); 
	gr[10][0].setBounds(y1,gyo3211,90,32);
	rbun[10][0]=new Button(gr[10][0],SWT.RADIO);
	rbun[10][0].setText("有");
   rbun[10][0].setBounds(z0,12,30,hy2);
	rbun[10][0].setSelection(true);
	rbun[10][1]=new Button(gr[10][0],SWT.RADIO);	
	rbun[10][1].setText("無");
   rbun[10][1].setBounds(z9,12,30,hy2);
	label[10][0]=new Label(shell,SWT.NONE);
   label[10][0].setText("変位図");
   label[10][0].setBounds(c2,gyo321,60,hy2);
	label[10][1]=new Label(shell,SWT.NONE);
   label[10][1].setText("Ｘ方向最大値");
   label[10][1].setBounds(c3,gyo3212,80,hy2);
	label[10][1].setForeground(red);
	label[10][2]=new Label(shell,SWT.NONE);
   // label[10][2] and label[10][4] receive FileRead32.hexmax0 and heymax0 with three decimals and
   // a metre suffix.
   label[10][2].setBounds(c3+10,gyo3213,70,hy2);
	label[10][3]=new Label(shell,SWT.NONE);
   label[10][3].setText("Ｙ方向最大値");
   label[10][3].setBounds(c5+5,gyo3212,80,hy2);
	label[10][3].setForeground(red);
	label[10][4]=new Label(shell,SWT.NONE);
   label[10][4].setBounds(c5+15,gyo3213,70,hy2);
	label[10][5]=new Label(shell,SWT.NONE);
   label[10][5].setText("→ 変位倍率=");
   label[10][5].setBounds(c6+5,gyo321,80,hy2);
	// Starts at 1 and is parsed into hscal. Both 目盛設定 and 作図 rewrite it as %8.3f, so 1 becomes "
	// 1.000".
	field[10][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[10][0].setText("1");
   field[10][0].setTextLimit(10);
   field[10][0].setBounds(c8,gyo321,60,hy3);

   int gyo365=he[3];
   int gyo3651=gyo365+sp1;
   int gyo3652=gyo365+sp2;
   int gyo3653=gyo365+sp3;
   int gyo3654=gyo365+sp4;
   
   // Row 11 is item 365. Its 有/無 sets csai[365], and its two fields go to cmin[365] and cmax[365]
   // with fallbacks of 0 and 1, matching the texts typed here. It has no range-mode group.
   gr[11][0]=new Group(shell,SWT.NONE); 
	gr[11][0].setBounds(y1,gyo3651,90,32);
	rbun[11][0]=new Button(gr[11][0],SWT.RADIO);
	rbun[11][0].setText("有");
   rbun[11][0].setBounds(z0,12,30,hy2);
	rbun[11][0].setSelection(true);
	rbun[11][1]=new Button(gr[11][0],SWT.RADIO);	
	rbun[11][1].setText("無");
   rbun[11][1].setBounds(z9,12,30,hy2);
	label[11][0]=new Label(shell,SWT.NONE);
   label[11][0].setText("過剰間隙水圧比");
   label[11][0].setBounds(c2,gyo365,100,hy2);
	label[11][1]=new Label(shell,SWT.RIGHT);
   label[11][1].setBounds(c3,gyo3652,60,hy2);
	label[11][2]=new Label(shell,SWT.NONE);
   label[11][2].setText("}→");
   label[11][2].setBounds(c4,gyo365,20,hy2);
   field[11][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[11][0].setText("0");
   field[11][0].setTextLimit(10);
   field[11][0].setBounds(c5,gyo3653,60,hy3);
	label[11][3]=new Label(shell,SWT.RIGHT);
   label[11][3].setBounds(c6,gyo3652,60,hy2);
	label[11][4]=new Label(shell,SWT.NONE);
   label[11][4].setText("}→");
   label[11][4].setBounds(c7,gyo365,20,hy2);
   field[11][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[11][1].setText("1");
   field[11][1].setTextLimit(10);
   field[11][1].setBounds(c8,gyo3653,60,hy3);
   
   label[11][5]=new Label(shell,SWT.RIGHT);
   label[11][5].setBounds(c3,gyo3654,60,hy2);
   label[11][6]=new Label(shell,SWT.RIGHT);
   label[11][6].setBounds(c6,gyo3654,60,hy2);
   
   int gyo353=he[4];
   int gyo3531=gyo353+sp1;
   int gyo3532=gyo353+sp2;
   int gyo3533=gyo353+sp3;
   int gyo3534=gyo353+sp4;
   
   // Row 12 is item 353. Its value labels show FileRead32.samax35 columns 4 and 5, and blank
   // limits are derived from those columns with ata2.
   gr[12][0]=new Group(shell,SWT.NONE); 
	gr[12][0].setBounds(y1,gyo3531,90,32);
	rbun[12][0]=new Button(gr[12][0],SWT.RADIO);
	rbun[12][0].setText("有");
   rbun[12][0].setBounds(z0,12,30,hy2);
	rbun[12][0].setSelection(true);
	rbun[12][1]=new Button(gr[12][0],SWT.RADIO);	
	rbun[12][1].setText("無");
   rbun[12][1].setBounds(z9,12,30,hy2);
   
	gr[12][1]=new Group(shell,SWT.NONE); 
	gr[12][1].setBounds(y1+100,gyo3531,180,32);
	rbun[12][2]=new Button(gr[12][1],SWT.RADIO);	
	rbun[12][2].setText("生　値");
   rbun[12][2].setBounds(z0,12,55,hy2);   
	rbun[12][3]=new Button(gr[12][1],SWT.RADIO);	
	rbun[12][3].setText("絶対値");
   rbun[12][3].setSelection(true);
   rbun[12][3].setBounds(z10,12,55,hy2);
	rbun[12][4]=new Button(gr[12][1],SWT.RADIO);	
	rbun[12][4].setText("反転値");
   rbun[12][4].setBounds(z11,12,55,hy2);
   rbun[12][2].addSelectionListener(this);
	rbun[12][3].addSelectionListener(this);
	rbun[12][4].addSelectionListener(this);
   
	label[12][0]=new Label(shell,SWT.NONE);
   label[12][0].setText("せん断ひずみ");
   label[12][0].setBounds(c2,gyo353,90,hy2);
	// Labels [x][1] and [x][5] stack the first and second row of the lower-side extreme column
	// beside the lower-limit field. [x][3] and [x][6] do the same beside the upper-limit field,
	// which mirrors the pair of values each default derivation compares.
	label[12][1]=new Label(shell,SWT.RIGHT);
   label[12][1].setBounds(c3,gyo3532,60,hy2);
	label[12][2]=new Label(shell,SWT.NONE);
   label[12][2].setText("}→");
   label[12][2].setBounds(c4,gyo353,20,hy2);
   field[12][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[12][0].setTextLimit(10);
   field[12][0].setBounds(c5,gyo3533,60,hy3);
	label[12][3]=new Label(shell,SWT.RIGHT);
   label[12][3].setBounds(c6,gyo3532,60,hy2);
	label[12][4]=new Label(shell,SWT.NONE);
   label[12][4].setText("}→");
   label[12][4].setBounds(c7,gyo353,20,hy2);
   field[12][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[12][1].setTextLimit(10);
   field[12][1].setBounds(c8,gyo3533,60,hy3);
   label[12][5]=new Label(shell,SWT.RIGHT);
   label[12][5].setBounds(c3,gyo3534,60,hy2);
   label[12][6]=new Label(shell,SWT.RIGHT);
   label[12][6].setBounds(c6,gyo3534,60,hy2);
   
   int gyo364=he[5];
   int gyo3641=gyo364+sp1;
   int gyo3642=gyo364+sp2;
   int gyo3643=gyo364+sp3;
   int gyo3644=gyo364+sp4;
   
   // Row 13 is item 364. It is fed by samax36 columns 6 and 7 and rounded with ata1.
   gr[13][0]=new Group(shell,SWT.NONE); 
	gr[13][0].setBounds(y1,gyo3641,90,32);
	rbun[13][0]=new Button(gr[13][0],SWT.RADIO);
	rbun[13][0].setText("有");
   rbun[13][0].setBounds(z0,12,30,hy2);
	rbun[13][0].setSelection(true);
	rbun[13][1]=new Button(gr[13][0],SWT.RADIO);	
	rbun[13][1].setText("無");
   rbun[13][1].setBounds(z9,12,30,hy2);
   
	gr[13][1]=new Group(shell,SWT.NONE); 
	gr[13][1].setBounds(y1+100,gyo3641,180,32);
	rbun[13][2]=new Button(gr[13][1],SWT.RADIO);	
	rbun[13][2].setText("生　値");
   rbun[13][2].setBounds(z0,12,55,hy2);   
	rbun[13][3]=new Button(gr[13][1],SWT.RADIO);	
	rbun[13][3].setText("絶対値");
   rbun[13][3].setSelection(true);
   rbun[13][3].setBounds(z10,12,55,hy2);
	rbun[13][4]=new Button(gr[13][1],SWT.RADIO);	
	rbun[13][4].setText("反転値");
   rbun[13][4].setBounds(z11,12,55,hy2);
	rbun[13][2].addSelectionListener(this);
	rbun[13][3].addSelectionListener(this);
	rbun[13][4].addSelectionListener(this);
   
	label[13][0]=new Label(shell,SWT.NONE);
   label[13][0].setText("せん断応力");
   label[13][0].setBounds(c2,gyo364,90,hy2);
	label[13][1]=new Label(shell,SWT.RIGHT);
   label[13][1].setBounds(c3,gyo3642,60,hy2);
	label[13][2]=new Label(shell,SWT.NONE);
   label[13][2].setText("}→");
   label[13][2].setBounds(c4,gyo364,20,hy2);
   field[13][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[13][0].setTextLimit(10);
   field[13][0].setBounds(c5,gyo3643,60,hy3);
	label[13][3]=new Label(shell,SWT.RIGHT);
   label[13][3].setBounds(c6,gyo3642,60,hy2);
	label[13][4]=new Label(shell,SWT.NONE);
   label[13][4].setText("}→");
   label[13][4].setBounds(c7,gyo364,20,hy2);
   field[13][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[13][1].setTextLimit(10);
   field[13][1].setBounds(c8,gyo3643,60,hy3);
   label[13][5]=new Label(shell,SWT.RIGHT);
   label[13][5].setBounds(c3,gyo3644,60,hy2);
   label[13][6]=new Label(shell,SWT.RIGHT);
   label[13][6].setBounds(c6,gyo3644,60,hy2);
   
   int gyo322=he[6];
   int gyo3221=gyo322+sp1;
   // Separator midway between rows 5 and 6: (140 + 169) / 2 + 9 = 163.
   int yyy=(gyo364+gyo322)/2+9;

	yokos1 = new Label(shell,SWT.SEPARATOR|SWT.HORIZONTAL);
   yokos1.setBounds(y0,yyy,730,3);
   yokos1.setBackground(blue);
   	
   // Row 14 only sets csai[322]. It has no value labels and no limits.
   gr[14][0]=new Group(shell,SWT.NONE); 
	gr[14][0].setBounds(y1,gyo3221,90,32);
   gr[14][0].setBackground(remon);
	rbun[14][0]=new Button(gr[14][0],SWT.RADIO);
	rbun[14][0].setText("有");
   rbun[14][0].setBounds(z0,12,30,hy2);
   rbun[14][0].setBackground(remon);
	rbun[14][1]=new Button(gr[14][0],SWT.RADIO);	
	rbun[14][1].setText("無");
   rbun[14][1].setBounds(z9,12,30,hy2);
   rbun[14][1].setSelection(true);
   rbun[14][1].setBackground(remon);
	label[14][0]=new Label(shell,SWT.NONE);
   label[14][0].setText("変位ベクトル図");
   label[14][0].setBounds(c2,gyo322,100,hy2);
	
   int gyo341=he[7];
   int gyo3411=gyo341+sp1;
   int gyo3412=gyo341+sp2;
   int gyo3413=gyo341+sp3;
   int gyo3414=gyo341+sp4;
   
   gr[15][0]=new Group(shell,SWT.NONE); 
	gr[15][0].setBounds(y1,gyo3411,90,32);
	gr[15][0].setBackground(remon);
	rbun[15][0]=new Button(gr[15][0],SWT.RADIO);
	rbun[15][0].setText("有");
   rbun[15][0].setBounds(z0,12,30,hy2);
	rbun[15][0].setBackground(remon);
	rbun[15][1]=new Button(gr[15][0],SWT.RADIO);	
	rbun[15][1].setText("無");
   rbun[15][1].setBounds(z9,12,30,hy2);
	rbun[15][1].setSelection(true);
	rbun[15][1].setBackground(remon);
	
	gr[15][1]=new Group(shell,SWT.NONE); 
	gr[15][1].setBounds(y1+100,gyo3411,125,32);
	rbun[15][2]=new Button(gr[15][1],SWT.RADIO);	
	rbun[15][2].setText("生　値");
   rbun[15][2].setBounds(z0,12,55,hy2);   
	rbun[15][3]=new Button(gr[15][1],SWT.RADIO);	
	rbun[15][3].setText("絶対値");
   rbun[15][3].setSelection(true);
   rbun[15][3].setBounds(z10,12,55,hy2);
	rbun[15][2].addSelectionListener(this);
	rbun[15][3].addSelectionListener(this);
   
	label[15][0]=new Label(shell,SWT.NONE);
   label[15][0].setText("水平加速度");
   label[15][0].setBounds(c2,gyo341,90,hy2);
	label[15][1]=new Label(shell,SWT.RIGHT);
   label[15][1].setBounds(c3,gyo3412,60,hy2);
	label[15][2]=new Label(shell,SWT.NONE);
   label[15][2].setText("}→");
   label[15][2].setBounds(c4,gyo341,20,hy2);
   field[15][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[15][0].setTextLimit(10);
   field[15][0].setBounds(c5,gyo3413,60,hy3);
	label[15][3]=new Label(shell,SWT.RIGHT);
   label[15][3].setBounds(c6,gyo3412,60,hy2);
	label[15][4]=new Label(shell,SWT.NONE);
   label[15][4].setText("}→");
   label[15][4].setBounds(c7,gyo341,20,hy2);
   field[15][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[15][1].setTextLimit(10);
   field[15][1].setBounds(c8,gyo3413,60,hy3);
   label[15][5]=new Label(shell,SWT.RIGHT);
   label[15][5].setBounds(c3,gyo3414,60,hy2);
   label[15][6]=new Label(shell,SWT.RIGHT);
   label[15][6].setBounds(c6,gyo3414,60,hy2);
   
   int gyo342=he[8];
   int gyo3421=gyo342+sp1;
   int gyo3422=gyo342+sp2;
   int gyo3423=gyo342+sp3;
   int gyo3424=gyo342+sp4;
   
   // Row 16 is item 342, fed by samax34 columns 3 and 2 in the same way as row 15.
   gr[16][0]=new Group(shell,SWT.NONE); 
	gr[16][0].setBounds(y1,gyo3421,90,32);
	gr[16][0].setBackground(remon);
	rbun[16][0]=new Button(gr[16][0],SWT.RADIO);
	rbun[16][0].setText("有");
   rbun[16][0].setBounds(z0,12,30,hy2);
	rbun[16][0].setBackground(remon);
	rbun[16][1]=new Button(gr[16][0],SWT.RADIO);	
	rbun[16][1].setText("無");
   rbun[16][1].setBounds(z9,12,30,hy2);
	rbun[16][1].setSelection(true);
	rbun[16][1].setBackground(remon);
	
	gr[16][1]=new Group(shell,SWT.NONE); 
	gr[16][1].setBounds(y1+100,gyo3421,125,32);
	rbun[16][2]=new Button(gr[16][1],SWT.RADIO);	
	rbun[16][2].setText("生　値");
   rbun[16][2].setBounds(z0,12,55,hy2);   
	rbun[16][3]=new Button(gr[16][1],SWT.RADIO);	
	rbun[16][3].setText("絶対値");
   rbun[16][3].setSelection(true);
   rbun[16][3].setBounds(z10,12,55,hy2);
	rbun[16][2].addSelectionListener(this);
	rbun[16][3].addSelectionListener(this);
   
	label[16][0]=new Label(shell,SWT.NONE);
   label[16][0].setText("鉛直加速度");
   label[16][0].setBounds(c2,gyo342,90,hy2);
	label[16][1]=new Label(shell,SWT.RIGHT);
   label[16][1].setBounds(c3,gyo3422,60,hy2);
	label[16][2]=new Label(shell,SWT.NONE);
   label[16][2].setText("}→");
   label[16][2].setBounds(c4,gyo342,20,hy2);
   field[16][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[16][0].setTextLimit(10);
   field[16][0].setBounds(c5,gyo3423,60,hy3);
	label[16][3]=new Label(shell,SWT.RIGHT);
   label[16][3].setBounds(c6,gyo3422,60,hy2);
	label[16][4]=new Label(shell,SWT.NONE);
   label[16][4].setText("}→");
   label[16][4].setBounds(c7,gyo342,20,hy2);
   field[16][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[16][1].setTextLimit(10);
   field[16][1].setBounds(c8,gyo3423,60,hy3);
   label[16][5]=new Label(shell,SWT.RIGHT);
   label[16][5].setBounds(c3,gyo3424,60,hy2);
   label[16][6]=new Label(shell,SWT.RIGHT);
   label[16][6].setBounds(c6,gyo3424,60,hy2);
   
   int gyo343=he[9];
   int gyo3431=gyo343+sp1;
   
   // Row 17 is item 343 and has no limit pair. cmin[343] is fixed at 0, and cmax[343] is ata1 of
   // samax34[1][4], shown in label[17][6]. field[17][0] holds the factor stored in bai[343].
   gr[17][0]=new Group(shell,SWT.NONE); 
	gr[17][0].setBounds(y1,gyo3431,90,32);
	gr[17][0].setBackground(remon);
	rbun[17][0]=new Button(gr[17][0],SWT.RADIO);
	rbun[17][0].setText("有");
   rbun[17][0].setBounds(z0,12,30,hy2);
	rbun[17][0].setBackground(remon);
	rbun[17][1]=new Button(gr[17][0],SWT.RADIO);	
	rbun[17][1].setText("無");
   rbun[17][1].setBounds(z9,12,30,hy2);
	rbun[17][1].setSelection(true);
	rbun[17][1].setBackground(remon);

   label[17][0]=new Label(shell,SWT.NONE);
   label[17][0].setText("加速度ベクトル");
   label[17][0].setBounds(c2,gyo343,90,hy2);
   
   // qpwo shifts the row 17 labels 30 px left of the usual columns to make room for the →, the
   // computed maximum and the 倍率 caption.
   int qpwo=-30;
   label[17][1]=new Label(shell,SWT.RIGHT);
   label[17][1].setText("最大値");
   label[17][1].setBounds(c4+5-40,gyo343,60,hy2);
   label[17][1].setForeground(red);
   label[17][4]=new Label(shell,SWT.RIGHT);
   label[17][4].setBounds(c6+qpwo-60,gyo343,60,hy2);
   label[17][5]=new Label(shell,SWT.RIGHT);
   label[17][5].setText("→");
   label[17][5].setBounds(c6+qpwo,gyo343,15,hy2);
   label[17][6]=new Label(shell,SWT.LEFT);
   label[17][6].setBounds(c7+qpwo-45,gyo343,60,hy2);
   label[17][7]=new Label(shell,SWT.LEFT);
   label[17][7].setText("倍率:");
   label[17][7].setBounds(c7+qpwo/3,gyo343,30,hy2);
   field[17][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[17][0].setTextLimit(10);
   field[17][0].setBounds(c8,gyo343,60,hy3);
 

   int gyo351=he[10];
   int gyo3511=gyo351+sp1;
   int gyo3512=gyo351+sp2;
   int gyo3513=gyo351+sp3;
   int gyo3514=gyo351+sp4;
   
   // Second separator, between rows 9 and 10: (256 + 285) / 2 + 9 = 279.
   yyy=(gyo343+gyo351)/2+9;
   
   yokos1 = new Label(shell,SWT.SEPARATOR|SWT.HORIZONTAL);
   yokos1.setBounds(y0,yyy,730,3);
   yokos1.setBackground(blue);	
   
   // Row 18 is item 351, fed by samax35 columns 0 and 1 and rounded with ata2.
   gr[18][0]=new Group(shell,SWT.NONE); 
	gr[18][0].setBounds(y1,gyo3511,90,32);
   gr[18][0].setBackground(remon);
	rbun[18][0]=new Button(gr[18][0],SWT.RADIO);
	rbun[18][0].setText("有");
   rbun[18][0].setBounds(z0,12,30,hy2);
   rbun[18][0].setBackground(remon);
	rbun[18][1]=new Button(gr[18][0],SWT.RADIO);	
	rbun[18][1].setText("無");
   rbun[18][1].setBounds(z9,12,30,hy2);
   rbun[18][1].setSelection(true);
   rbun[18][1].setBackground(remon);
	
	gr[18][1]=new Group(shell,SWT.NONE); 
	gr[18][1].setBounds(y1+100,gyo3511,180,32);
	rbun[18][2]=new Button(gr[18][1],SWT.RADIO);	
	rbun[18][2].setText("生　値");
   rbun[18][2].setBounds(z0,12,55,hy2);   
	rbun[18][3]=new Button(gr[18][1],SWT.RADIO);	
	rbun[18][3].setText("絶対値");
   rbun[18][3].setSelection(true);
   rbun[18][3].setBounds(z10,12,55,hy2);
	rbun[18][4]=new Button(gr[18][1],SWT.RADIO);	
	rbun[18][4].setText("反転値");
   rbun[18][4].setBounds(z11,12,55,hy2);
	rbun[18][2].addSelectionListener(this);
	rbun[18][3].addSelectionListener(this);
	rbun[18][4].addSelectionListener(this);
   
	label[18][0]=new Label(shell,SWT.NONE);
   label[18][0].setText("Ｘ方向直ひずみ");
   label[18][0].setBounds(c2,gyo351,90,hy2);
	label[18][1]=new Label(shell,SWT.RIGHT);
   label[18][1].setBounds(c3,gyo3512,60,hy2);
	label[18][2]=new Label(shell,SWT.NONE);
   label[18][2].setText("}→");
   label[18][2].setBounds(c4,gyo351,20,hy2);
   field[18][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[18][0].setTextLimit(10);
   field[18][0].setBounds(c5,gyo3513,60,hy3);
	label[18][3]=new Label(shell,SWT.RIGHT);
   label[18][3].setBounds(c6,gyo3512,60,hy2);
	label[18][4]=new Label(shell,SWT.NONE);
   label[18][4].setText("}→");
   label[18][4].setBounds(c7,gyo351,20,hy2);
   field[18][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[18][1].setTextLimit(10);
   field[18][1].setBounds(c8,gyo3513,60,hy3);
   label[18][5]=new Label(shell,SWT.RIGHT);
   label[18][5].setBounds(c3,gyo3514,60,hy2);
   label[18][6]=new Label(shell,SWT.RIGHT);
   label[18][6].setBounds(c6,gyo3514,60,hy2);
   
   int gyo352=he[11];
   int gyo3521=gyo352+sp1;
   int gyo3522=gyo352+sp2;
   int gyo3523=gyo352+sp3;
   int gyo3524=gyo352+sp4;
   
   // Row 19 is item 352, fed by samax35 columns 2 and 3 and rounded with ata2.
   gr[19][0]=new Group(shell,SWT.NONE); 
	gr[19][0].setBounds(y1,gyo3521,90,32);
   gr[19][0].setBackground(remon);
	rbun[19][0]=new Button(gr[19][0],SWT.RADIO);
	rbun[19][0].setText("有");
   rbun[19][0].setBounds(z0,12,30,hy2);
   rbun[19][0].setBackground(remon);
	rbun[19][1]=new Button(gr[19][0],SWT.RADIO);	
	rbun[19][1].setText("無");
   rbun[19][1].setBounds(z9,12,30,hy2);
   rbun[19][1].setSelection(true);
   rbun[19][1].setBackground(remon);
	
	gr[19][1]=new Group(shell,SWT.NONE); 
	gr[19][1].setBounds(y1+100,gyo3521,180,32);
	rbun[19][2]=new Button(gr[19][1],SWT.RADIO);	
	rbun[19][2].setText("生　値");
   rbun[19][2].setBounds(z0,12,55,hy2);   
	rbun[19][3]=new Button(gr[19][1],SWT.RADIO);	
	rbun[19][3].setText("絶対値");
   rbun[19][3].setSelection(true);
   rbun[19][3].setBounds(z10,12,55,hy2);
	rbun[19][4]=new Button(gr[19][1],SWT.RADIO);	
	rbun[19][4].setText("反転値");
   rbun[19][4].setBounds(z11,12,55,hy2);
	rbun[19][2].addSelectionListener(this);
	rbun[19][3].addSelectionListener(this);
	rbun[19][4].addSelectionListener(this);
   
	label[19][0]=new Label(shell,SWT.NONE);
   label[19][0].setText("Ｙ方向直ひずみ");
   label[19][0].setBounds(c2,gyo352,90,hy2);
	label[19][1]=new Label(shell,SWT.RIGHT);
   label[19][1].setBounds(c3,gyo3522,60,hy2);
	label[19][2]=new Label(shell,SWT.NONE);
   label[19][2].setText("}→");
   label[19][2].setBounds(c4,gyo352,20,hy2);
   field[19][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[19][0].setTextLimit(10);
   field[19][0].setBounds(c5,gyo3523,60,hy3);
	label[19][3]=new Label(shell,SWT.RIGHT);
   label[19][3].setBounds(c6,gyo3522,60,hy2);
	label[19][4]=new Label(shell,SWT.NONE);
   label[19][4].setText("}→");
   label[19][4].setBounds(c7,gyo352,20,hy2);
   field[19][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[19][1].setTextLimit(10);
   field[19][1].setBounds(c8,gyo3523,60,hy3);
   label[19][5]=new Label(shell,SWT.RIGHT);
   label[19][5].setBounds(c3,gyo3524,60,hy2);
   label[19][6]=new Label(shell,SWT.RIGHT);
   label[19][6].setBounds(c6,gyo3524,60,hy2);
   
   int gyo354=he[12];
   int gyo3541=gyo354+sp1;
   int gyo3542=gyo354+sp2;
   int gyo3543=gyo354+sp3;
   int gyo3544=gyo354+sp4;
   
   // Row 20 is item 354 and has no range group. Its lower limit falls back to 0, and its upper
   // limit to ata2 of the larger of the two column-13 values. field[20][0] starts at 0, so the
   // lower limit appears already filled.
   gr[20][0]=new Group(shell,SWT.NONE); 
	gr[20][0].setBounds(y1,gyo3541,90,32);
   gr[20][0].setBackground(remon);
	rbun[20][0]=new Button(gr[20][0],SWT.RADIO);
	rbun[20][0].setText("有");
   rbun[20][0].setBounds(z0,12,30,hy2);
   rbun[20][0].setBackground(remon);
	rbun[20][1]=new Button(gr[20][0],SWT.RADIO);	
	rbun[20][1].setText("無");
   rbun[20][1].setBounds(z9,12,30,hy2);
   rbun[20][1].setSelection(true);
   rbun[20][1].setBackground(remon);

	label[20][0]=new Label(shell,SWT.NONE);
   label[20][0].setText("最大せん断ひずみ");
   label[20][0].setBounds(c2,gyo354,100,hy2);
	label[20][1]=new Label(shell,SWT.RIGHT);
   label[20][1].setBounds(c3,gyo3542,60,hy2);
	label[20][2]=new Label(shell,SWT.NONE);
   label[20][2].setText("}→");
   label[20][2].setBounds(c4,gyo354,20,hy2);
   field[20][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[20][0].setText("0");
   field[20][0].setTextLimit(10);
   field[20][0].setBounds(c5,gyo3543,60,hy3);
	label[20][3]=new Label(shell,SWT.RIGHT);
   label[20][3].setBounds(c6,gyo3542,60,hy2);
	label[20][4]=new Label(shell,SWT.NONE);
   label[20][4].setText("}→");
   label[20][4].setBounds(c7,gyo354,20,hy2);
   field[20][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[20][1].setTextLimit(10);
   field[20][1].setBounds(c8,gyo3543,60,hy3);
   label[20][5]=new Label(shell,SWT.RIGHT);
   label[20][5].setBounds(c3,gyo3544,60,hy2);
   label[20][6]=new Label(shell,SWT.RIGHT);
   label[20][6].setBounds(c6,gyo3544,60,hy2);
   
   int gyo355=he[13];
   int gyo3551=gyo355+sp1;
   int gyo3552=gyo355+sp2;
   int gyo3553=gyo355+sp3;
   int gyo3554=gyo355+sp4;
   
   // Row 21 is item 355, fed by samax35 columns 14 and 15 and rounded with ata2.
   gr[21][0]=new Group(shell,SWT.NONE); 
	gr[21][0].setBounds(y1,gyo3551,90,32);
	gr[21][0].setBackground(remon);
	rbun[21][0]=new Button(gr[21][0],SWT.RADIO);
	rbun[21][0].setText("有");
   rbun[21][0].setBounds(z0,12,30,hy2);
	rbun[21][0].setBackground(remon);
	rbun[21][1]=new Button(gr[21][0],SWT.RADIO);	
	rbun[21][1].setText("無");
   rbun[21][1].setBounds(z9,12,30,hy2);
	rbun[21][1].setSelection(true);
	rbun[21][1].setBackground(remon);
	
	gr[21][1]=new Group(shell,SWT.NONE); 
	gr[21][1].setBounds(y1+100,gyo3551,180,32);
	rbun[21][2]=new Button(gr[21][1],SWT.RADIO);	
	rbun[21][2].setText("生　値");
   rbun[21][2].setBounds(z0,12,55,hy2);   
	rbun[21][3]=new Button(gr[21][1],SWT.RADIO);	
	rbun[21][3].setText("絶対値");
   rbun[21][3].setSelection(true);
   rbun[21][3].setBounds(z10,12,55,hy2);
	rbun[21][4]=new Button(gr[21][1],SWT.RADIO);	
	rbun[21][4].setText("反転値");
   rbun[21][4].setBounds(z11,12,55,hy2);
	rbun[21][2].addSelectionListener(this);
	rbun[21][3].addSelectionListener(this);
	rbun[21][4].addSelectionListener(this);

	label[21][0]=new Label(shell,SWT.NONE);
   label[21][0].setText("体積ひずみ");
   label[21][0].setBounds(c2,gyo355,90,hy2);
	label[21][1]=new Label(shell,SWT.RIGHT);
   label[21][1].setBounds(c3,gyo3552,60,hy2);
	label[21][2]=new Label(shell,SWT.NONE);
   label[21][2].setText("}→");
   label[21][2].setBounds(c4,gyo355,20,hy2);
   field[21][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[21][0].setTextLimit(10);
   field[21][0].setBounds(c5,gyo3553,60,hy3);
	label[21][3]=new Label(shell,SWT.RIGHT);
   label[21][3].setBounds(c6,gyo3552,60,hy2);
	label[21][4]=new Label(shell,SWT.NONE);
   label[21][4].setText("}→");
   label[21][4].setBounds(c7,gyo355,20,hy2);
   field[21][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[21][1].setTextLimit(10);
   field[21][1].setBounds(c8,gyo3553,60,hy3);
   label[21][5]=new Label(shell,SWT.RIGHT);
   label[21][5].setBounds(c3,gyo3554,60,hy2);
   label[21][6]=new Label(shell,SWT.RIGHT);
   label[21][6].setBounds(c6,gyo3554,60,hy2);
	
	int gyo356=he[14];
   int gyo3561=gyo356+sp1;
   int gyo3562=gyo356+sp2;
   int gyo3563=gyo356+sp3;
   int gyo3564=gyo356+sp4;

	// Row 22 is item 356, fed by samax35 columns 8 and 9 and rounded with ata2.
	gr[22][0]=new Group(shell,SWT.NONE); 
	gr[22][0].setBounds(y1,gyo3561,90,32);
   gr[22][0].setBackground(remon);
	rbun[22][0]=new Button(gr[22][0],SWT.RADIO);
	rbun[22][0].setText("有");
   rbun[22][0].setBounds(z0,12,30,hy2);
   rbun[22][0].setBackground(remon);
	rbun[22][1]=new Button(gr[22][0],SWT.RADIO);	
	rbun[22][1].setText("無");
   rbun[22][1].setBounds(z9,12,30,hy2);
   rbun[22][1].setSelection(true);
   rbun[22][1].setBackground(remon);
	
	gr[22][1]=new Group(shell,SWT.NONE); 
	gr[22][1].setBounds(y1+100,gyo3561,180,32);
	rbun[22][2]=new Button(gr[22][1],SWT.RADIO);	
	rbun[22][2].setText("生　値");
   rbun[22][2].setBounds(z0,12,55,hy2);   
	rbun[22][3]=new Button(gr[22][1],SWT.RADIO);	
	rbun[22][3].setText("絶対値");
   rbun[22][3].setSelection(true);
   rbun[22][3].setBounds(z10,12,55,hy2);
	rbun[22][4]=new Button(gr[22][1],SWT.RADIO);	
	rbun[22][4].setText("反転値");
   rbun[22][4].setBounds(z11,12,55,hy2);
	rbun[22][2].addSelectionListener(this);
	rbun[22][3].addSelectionListener(this);
	rbun[22][4].addSelectionListener(this);

	label[22][0]=new Label(shell,SWT.NONE);
   label[22][0].setText("最大主ひずみ");
   label[22][0].setBounds(c2,gyo356,90,hy2);
	label[22][1]=new Label(shell,SWT.RIGHT);
   label[22][1].setBounds(c3,gyo3562,60,hy2);
	label[22][2]=new Label(shell,SWT.NONE);
   label[22][2].setText("}→");
   label[22][2].setBounds(c4,gyo356,20,hy2);
   field[22][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[22][0].setTextLimit(10);
   field[22][0].setBounds(c5,gyo3563,60,hy3);
	label[22][3]=new Label(shell,SWT.RIGHT);
   label[22][3].setBounds(c6,gyo3562,60,hy2);
	label[22][4]=new Label(shell,SWT.NONE);
   label[22][4].setText("}→");
   label[22][4].setBounds(c7,gyo356,20,hy2);
   field[22][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[22][1].setTextLimit(10);
   field[22][1].setBounds(c8,gyo3563,60,hy3);
   label[22][5]=new Label(shell,SWT.RIGHT);
   label[22][5].setBounds(c3,gyo3564,60,hy2);
   label[22][6]=new Label(shell,SWT.RIGHT);
   label[22][6].setBounds(c6,gyo3564,60,hy2);
   
	int gyo357=he[15];
   int gyo3571=gyo357+sp1;
   int gyo3572=gyo357+sp2;
   int gyo3573=gyo357+sp3;
   int gyo3574=gyo357+sp4;
	
	// Row 23 is item 357, fed by samax35 columns 10 and 11 and rounded with ata2.
	gr[23][0]=new Group(shell,SWT.NONE); 
	gr[23][0].setBounds(y1,gyo3571,90,32);
   gr[23][0].setBackground(remon);
	rbun[23][0]=new Button(gr[23][0],SWT.RADIO);
	rbun[23][0].setText("有");
   rbun[23][0].setBounds(z0,12,30,hy2);
   rbun[23][0].setBackground(remon);
	rbun[23][1]=new Button(gr[23][0],SWT.RADIO);	
	rbun[23][1].setText("無");
   rbun[23][1].setBounds(z9,12,30,hy2);
   rbun[23][1].setSelection(true);
   rbun[23][1].setBackground(remon);
	
	gr[23][1]=new Group(shell,SWT.NONE); 
	gr[23][1].setBounds(y1+100,gyo3571,180,32);
	rbun[23][2]=new Button(gr[23][1],SWT.RADIO);	
	rbun[23][2].setText("生　値");
   rbun[23][2].setBounds(z0,12,55,hy2);   
	rbun[23][3]=new Button(gr[23][1],SWT.RADIO);	
	rbun[23][3].setText("絶対値");
   rbun[23][3].setSelection(true);
   rbun[23][3].setBounds(z10,12,55,hy2);
	rbun[23][4]=new Button(gr[23][1],SWT.RADIO);	
	rbun[23][4].setText("反転値");
   rbun[23][4].setBounds(z11,12,55,hy2);
	rbun[23][2].addSelectionListener(this);
	rbun[23][3].addSelectionListener(this);
	rbun[23][4].addSelectionListener(this);

	label[23][0]=new Label(shell,SWT.NONE);
   label[23][0].setText("最小主ひずみ");
   label[23][0].setBounds(c2,gyo357,90,hy2);
	label[23][1]=new Label(shell,SWT.RIGHT);
   label[23][1].setBounds(c3,gyo3572,60,hy2);
	label[23][2]=new Label(shell,SWT.NONE);
   label[23][2].setText("}→");
   label[23][2].setBounds(c4,gyo357,20,hy2);
   field[23][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[23][0].setTextLimit(10);
   field[23][0].setBounds(c5,gyo3573,60,hy3);
	label[23][3]=new Label(shell,SWT.RIGHT);
   label[23][3].setBounds(c6,gyo3572,60,hy2);
	label[23][4]=new Label(shell,SWT.NONE);
   label[23][4].setText("}→");
   label[23][4].setBounds(c7,gyo357,20,hy2);
   field[23][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[23][1].setTextLimit(10);
   field[23][1].setBounds(c8,gyo3573,60,hy3);
   label[23][5]=new Label(shell,SWT.RIGHT);
   label[23][5].setBounds(c3,gyo3574,60,hy2);
   label[23][6]=new Label(shell,SWT.RIGHT);
   label[23][6].setBounds(c6,gyo3574,60,hy2);
   
	int gyo361=he[16];
   int gyo3611=gyo361+sp1;
   int gyo3612=gyo361+sp2;
   int gyo3613=gyo361+sp3;
   int gyo3614=gyo361+sp4;
	
	// Third separator, between rows 15 and 16: (430 + 459) / 2 + 9 = 453.
	yyy=(gyo357+gyo361)/2+9;
   
   yokos1 = new Label(shell,SWT.SEPARATOR|SWT.HORIZONTAL);
   yokos1.setBounds(y0,yyy,730,3);
   yokos1.setBackground(blue);	
	
	// Row 24 is item 361, fed by samax36 columns 0 and 1 and rounded with ata1 to whole-number
	// steps.
	gr[24][0]=new Group(shell,SWT.NONE); 
	gr[24][0].setBounds(y1,gyo3611,90,32);
   gr[24][0].setBackground(remon);
	rbun[24][0]=new Button(gr[24][0],SWT.RADIO);
	rbun[24][0].setText("有");
   rbun[24][0].setBounds(z0,12,30,hy2);
   rbun[24][0].setBackground(remon);
	rbun[24][1]=new Button(gr[24][0],SWT.RADIO);	
	rbun[24][1].setText("無");
   rbun[24][1].setBounds(z9,12,30,hy2);
   rbun[24][1].setSelection(true);
   rbun[24][1].setBackground(remon);
	
	gr[24][1]=new Group(shell,SWT.NONE); 
	gr[24][1].setBounds(y1+100,gyo3611,180,32);
	rbun[24][2]=new Button(gr[24][1],SWT.RADIO);	
	rbun[24][2].setText("生　値");
   rbun[24][2].setBounds(z0,12,55,hy2);   
	rbun[24][3]=new Button(gr[24][1],SWT.RADIO);	
	rbun[24][3].setText("絶対値");
   rbun[24][3].setSelection(true);
   rbun[24][3].setBounds(z10,12,55,hy2);
	rbun[24][4]=new Button(gr[24][1],SWT.RADIO);	
	rbun[24][4].setText("反転値");
   rbun[24][4].setBounds(z11,12,55,hy2);
	rbun[24][2].addSelectionListener(this);
	rbun[24][3].addSelectionListener(this);
	rbun[24][4].addSelectionListener(this);

	label[24][0]=new Label(shell,SWT.NONE);
   label[24][0].setText("Ｘ方向直応力");
   label[24][0].setBounds(c2,gyo361,90,hy2);
	label[24][1]=new Label(shell,SWT.RIGHT);
   label[24][1].setBounds(c3,gyo3612,60,hy2);
	label[24][2]=new Label(shell,SWT.NONE);
   label[24][2].setText("}→");
   label[24][2].setBounds(c4,gyo361,20,hy2);
   field[24][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[24][0].setTextLimit(10);
   field[24][0].setBounds(c5,gyo3613,60,hy3);
	label[24][3]=new Label(shell,SWT.RIGHT);
   label[24][3].setBounds(c6,gyo3612,60,hy2);
	label[24][4]=new Label(shell,SWT.NONE);
   label[24][4].setText("}→");
   label[24][4].setBounds(c7,gyo361,20,hy2);
   field[24][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[24][1].setTextLimit(10);
   field[24][1].setBounds(c8,gyo3613,60,hy3);
   label[24][5]=new Label(shell,SWT.RIGHT);
   label[24][5].setBounds(c3,gyo3614,60,hy2);
   label[24][6]=new Label(shell,SWT.RIGHT);
   label[24][6].setBounds(c6,gyo3614,60,hy2); 
	
	int gyo362=he[17];
   int gyo3621=gyo362+sp1;
   int gyo3622=gyo362+sp2;
   int gyo3623=gyo362+sp3;
   int gyo3624=gyo362+sp4;
	
	// Row 25 is item 362, fed by samax36 columns 2 and 3 and rounded with ata1.
	gr[25][0]=new Group(shell,SWT.NONE); 
	gr[25][0].setBounds(y1,gyo3621,90,32);
   gr[25][0].setBackground(remon);
	rbun[25][0]=new Button(gr[25][0],SWT.RADIO);
	rbun[25][0].setText("有");
   rbun[25][0].setBounds(z0,12,30,hy2);
   rbun[25][0].setBackground(remon);
	rbun[25][1]=new Button(gr[25][0],SWT.RADIO);	
	rbun[25][1].setText("無");
   rbun[25][1].setBounds(z9,12,30,hy2);
   rbun[25][1].setSelection(true);
   rbun[25][1].setBackground(remon);
	
	gr[25][1]=new Group(shell,SWT.NONE); 
	gr[25][1].setBounds(y1+100,gyo3621,180,32);
	rbun[25][2]=new Button(gr[25][1],SWT.RADIO);	
	rbun[25][2].setText("生　値");
   rbun[25][2].setBounds(z0,12,55,hy2);   
	rbun[25][3]=new Button(gr[25][1],SWT.RADIO);	
	rbun[25][3].setText("絶対値");
   rbun[25][3].setSelection(true);
   rbun[25][3].setBounds(z10,12,55,hy2);
	rbun[25][4]=new Button(gr[25][1],SWT.RADIO);	
	rbun[25][4].setText("反転値");
   rbun[25][4].setBounds(z11,12,55,hy2);
	rbun[25][2].addSelectionListener(this);
	rbun[25][3].addSelectionListener(this);
	rbun[25][4].addSelectionListener(this);

	label[25][0]=new Label(shell,SWT.NONE);
   label[25][0].setText("Ｙ方向直応力");
   label[25][0].setBounds(c2,gyo362,90,hy2);
	label[25][1]=new Label(shell,SWT.RIGHT);
   label[25][1].setBounds(c3,gyo3622,60,hy2);
	label[25][2]=new Label(shell,SWT.NONE);
   label[25][2].setText("}→");
   label[25][2].setBounds(c4,gyo362,20,hy2);
   field[25][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[25][0].setTextLimit(10);
   field[25][0].setBounds(c5,gyo3623,60,hy3);
	label[25][3]=new Label(shell,SWT.RIGHT);
   label[25][3].setBounds(c6,gyo3622,60,hy2);
	label[25][4]=new Label(shell,SWT.NONE);
   label[25][4].setText("}→");
   label[25][4].setBounds(c7,gyo362,20,hy2);
   field[25][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[25][1].setTextLimit(10);
   field[25][1].setBounds(c8,gyo3623,60,hy3);
   label[25][5]=new Label(shell,SWT.RIGHT);
   label[25][5].setBounds(c3,gyo3624,60,hy2);
   label[25][6]=new Label(shell,SWT.RIGHT);
   label[25][6].setBounds(c6,gyo3624,60,hy2); 
	
	int gyo363=he[18];
   int gyo3631=gyo363+sp1;
   int gyo3632=gyo363+sp2;
   int gyo3633=gyo363+sp3;
   int gyo3634=gyo363+sp4;
	
	// Row 26 is item 363, fed by samax36 columns 20 and 21 and rounded with ata1.
	gr[26][0]=new Group(shell,SWT.NONE); 
	gr[26][0].setBounds(y1,gyo3631,90,32);
   gr[26][0].setBackground(remon);
	rbun[26][0]=new Button(gr[26][0],SWT.RADIO);
	rbun[26][0].setText("有");
   rbun[26][0].setBounds(z0,12,30,hy2);
   rbun[26][0].setBackground(remon);
	rbun[26][1]=new Button(gr[26][0],SWT.RADIO);	
	rbun[26][1].setText("無");
   rbun[26][1].setBounds(z9,12,30,hy2);
   rbun[26][1].setSelection(true);
   rbun[26][1].setBackground(remon);
	
	gr[26][1]=new Group(shell,SWT.NONE); 
	gr[26][1].setBounds(y1+100,gyo3631,180,32);
	rbun[26][2]=new Button(gr[26][1],SWT.RADIO);	
	rbun[26][2].setText("生　値");
   rbun[26][2].setBounds(z0,12,55,hy2);   
	rbun[26][3]=new Button(gr[26][1],SWT.RADIO);	
	rbun[26][3].setText("絶対値");
   rbun[26][3].setSelection(true);
   rbun[26][3].setBounds(z10,12,55,hy2);
	rbun[26][4]=new Button(gr[26][1],SWT.RADIO);	
	rbun[26][4].setText("反転値");
   rbun[26][4].setBounds(z11,12,55,hy2);
	rbun[26][2].addSelectionListener(this);
	rbun[26][3].addSelectionListener(this);
	rbun[26][4].addSelectionListener(this);
	
	label[26][0]=new Label(shell,SWT.NONE);
   label[26][0].setText("平均有効応力");
   label[26][0].setBounds(c2,gyo363,90,hy2);
	label[26][1]=new Label(shell,SWT.RIGHT);
   label[26][1].setBounds(c3,gyo3632,60,hy2);
	label[26][2]=new Label(shell,SWT.NONE);
   label[26][2].setText("}→");
   label[26][2].setBounds(c4,gyo363,20,hy2);
   field[26][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[26][0].setTextLimit(10);
   field[26][0].setBounds(c5,gyo3633,60,hy3);
	label[26][3]=new Label(shell,SWT.RIGHT);
   label[26][3].setBounds(c6,gyo3632,60,hy2);
	label[26][4]=new Label(shell,SWT.NONE);
   label[26][4].setText("}→");
   label[26][4].setBounds(c7,gyo363,20,hy2);
   field[26][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[26][1].setTextLimit(10);
   field[26][1].setBounds(c8,gyo3633,60,hy3);
	label[26][5]=new Label(shell,SWT.RIGHT);
   label[26][5].setBounds(c3,gyo3634,60,hy2);
	label[26][6]=new Label(shell,SWT.RIGHT);
   label[26][6].setBounds(c6,gyo3634,60,hy2);
	
	int gyo366=he[19];
   int gyo3661=gyo366+sp1;
   int gyo3662=gyo366+sp2;
   int gyo3663=gyo366+sp3;
   int gyo3664=gyo366+sp4;	

	// Row 27 is item 366 and has no range group. A blank lower limit is rounded with its sign
	// kept, and a blank upper limit becomes ata1 of the larger column-19 value.
	gr[27][0]=new Group(shell,SWT.NONE); 
	gr[27][0].setBounds(y1,gyo3661,90,32);
   gr[27][0].setBackground(remon);
	rbun[27][0]=new Button(gr[27][0],SWT.RADIO);
	rbun[27][0].setText("有");
   rbun[27][0].setBounds(z0,12,30,hy2);
   rbun[27][0].setBackground(remon);
	rbun[27][1]=new Button(gr[27][0],SWT.RADIO);	
	rbun[27][1].setText("無");
   rbun[27][1].setBounds(z9,12,30,hy2);
   rbun[27][1].setSelection(true);
   rbun[27][1].setBackground(remon);
	
	label[27][0]=new Label(shell,SWT.NONE);
   label[27][0].setText("最大せん断応力");
   label[27][0].setBounds(c2,gyo366,90,hy2);
	label[27][1]=new Label(shell,SWT.RIGHT);
   label[27][1].setBounds(c3,gyo3662,60,hy2);
	label[27][2]=new Label(shell,SWT.NONE);
   label[27][2].setText("}→");
   label[27][2].setBounds(c4,gyo366,20,hy2);
   field[27][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[27][0].setTextLimit(10);
   field[27][0].setBounds(c5,gyo3663,60,hy3);
	label[27][3]=new Label(shell,SWT.RIGHT);
   label[27][3].setBounds(c6,gyo3662,60,hy2);
	label[27][4]=new Label(shell,SWT.NONE);
   label[27][4].setText("}→");
   label[27][4].setBounds(c7,gyo366,20,hy2);
   field[27][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[27][1].setTextLimit(10);
   field[27][1].setBounds(c8,gyo3663,60,hy3);
   label[27][5]=new Label(shell,SWT.RIGHT);
   label[27][5].setBounds(c3,gyo3664,60,hy2);
   label[27][6]=new Label(shell,SWT.RIGHT);
   label[27][6].setBounds(c6,gyo3664,60,hy2);

	int gyo367=he[20];
   int gyo3671=gyo367+sp1;
   int gyo3672=gyo367+sp2;
   int gyo3673=gyo367+sp3;
   int gyo3674=gyo367+sp4;	

	// Row 28 is item 367, fed by samax36 columns 14 and 15 and rounded with ata1.
	gr[28][0]=new Group(shell,SWT.NONE); 
	gr[28][0].setBounds(y1,gyo3671,90,32);
   gr[28][0].setBackground(remon);
	rbun[28][0]=new Button(gr[28][0],SWT.RADIO);
	rbun[28][0].setText("有");
   rbun[28][0].setBounds(z0,12,30,hy2);
   rbun[28][0].setBackground(remon);
	rbun[28][1]=new Button(gr[28][0],SWT.RADIO);	
	rbun[28][1].setText("無");
   rbun[28][1].setBounds(z9,12,30,hy2);
   rbun[28][1].setSelection(true);
   rbun[28][1].setBackground(remon);
	
	gr[28][1]=new Group(shell,SWT.NONE); 
	gr[28][1].setBounds(y1+100,gyo3671,180,32);
	rbun[28][2]=new Button(gr[28][1],SWT.RADIO);	
	rbun[28][2].setText("生　値");
   rbun[28][2].setBounds(z0,12,55,hy2);   
	rbun[28][3]=new Button(gr[28][1],SWT.RADIO);	
	rbun[28][3].setText("絶対値");
   rbun[28][3].setSelection(true);
   rbun[28][3].setBounds(z10,12,55,hy2);
	rbun[28][4]=new Button(gr[28][1],SWT.RADIO);	
	rbun[28][4].setText("反転値");
   rbun[28][4].setBounds(z11,12,55,hy2);
	rbun[28][2].addSelectionListener(this);
	rbun[28][3].addSelectionListener(this);
	rbun[28][4].addSelectionListener(this);

	label[28][0]=new Label(shell,SWT.NONE);
   label[28][0].setText("最大主応力");
   label[28][0].setBounds(c2,gyo367,90,hy2);
	label[28][1]=new Label(shell,SWT.RIGHT);
   label[28][1].setBounds(c3,gyo3672,60,hy2);
	label[28][2]=new Label(shell,SWT.NONE);
   label[28][2].setText("}→");
   label[28][2].setBounds(c4,gyo367,20,hy2);
   field[28][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[28][0].setTextLimit(10);
   field[28][0].setBounds(c5,gyo3673,60,hy3);
	label[28][3]=new Label(shell,SWT.RIGHT);
   label[28][3].setBounds(c6,gyo3672,60,hy2);
	label[28][4]=new Label(shell,SWT.NONE);
   label[28][4].setText("}→");
   label[28][4].setBounds(c7,gyo367,20,hy2);
   field[28][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[28][1].setTextLimit(10);
   field[28][1].setBounds(c8,gyo3673,60,hy3);
   label[28][5]=new Label(shell,SWT.RIGHT);
   label[28][5].setBounds(c3,gyo3674,60,hy2);
   label[28][6]=new Label(shell,SWT.RIGHT);
   label[28][6].setBounds(c6,gyo3674,60,hy2);

	int gyo368=he[21];
   int gyo3681=gyo368+sp1;
   int gyo3682=gyo368+sp2;
   int gyo3683=gyo368+sp3;
   int gyo3684=gyo368+sp4;	
	
	// Row 29 is item 368, fed by samax36 columns 16 and 17 and rounded with ata1.
	gr[29][0]=new Group(shell,SWT.NONE); 
	gr[29][0].setBounds(y1,gyo3681,90,32);
   gr[29][0].setBackground(remon);
	rbun[29][0]=new Button(gr[29][0],SWT.RADIO);
	rbun[29][0].setText("有");
   rbun[29][0].setBounds(z0,12,30,hy2);
   rbun[29][0].setBackground(remon);
	rbun[29][1]=new Button(gr[29][0],SWT.RADIO);	
	rbun[29][1].setText("無");
   rbun[29][1].setBounds(z9,12,30,hy2);
   rbun[29][1].setSelection(true);
   rbun[29][1].setBackground(remon);
	
	gr[29][1]=new Group(shell,SWT.NONE); 
	gr[29][1].setBounds(y1+100,gyo3681,180,32);
	rbun[29][2]=new Button(gr[29][1],SWT.RADIO);	
	rbun[29][2].setText("生　値");
   rbun[29][2].setBounds(z0,12,55,hy2);   
	rbun[29][3]=new Button(gr[29][1],SWT.RADIO);	
	rbun[29][3].setText("絶対値");
   rbun[29][3].setSelection(true);
   rbun[29][3].setBounds(z10,12,55,hy2);
	rbun[29][4]=new Button(gr[29][1],SWT.RADIO);	
	rbun[29][4].setText("反転値");
   rbun[29][4].setBounds(z11,12,55,hy2);
	rbun[29][2].addSelectionListener(this);
	rbun[29][3].addSelectionListener(this);
	rbun[29][4].addSelectionListener(this);

	label[29][0]=new Label(shell,SWT.NONE);
   label[29][0].setText("最小主応力");
   label[29][0].setBounds(c2,gyo368,100,hy2);
	label[29][1]=new Label(shell,SWT.RIGHT);
   label[29][1].setBounds(c3,gyo3682,60,hy2);
	label[29][2]=new Label(shell,SWT.NONE);
   label[29][2].setText("}→");
   label[29][2].setBounds(c4,gyo368,20,hy2);
   field[29][0]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[29][0].setTextLimit(10);
   field[29][0].setBounds(c5,gyo3683,60,hy3);
	label[29][3]=new Label(shell,SWT.RIGHT);
   label[29][3].setBounds(c6,gyo3682,60,hy2);
	label[29][4]=new Label(shell,SWT.NONE);
   label[29][4].setText("}→");
   label[29][4].setBounds(c7,gyo368,20,hy2);
   field[29][1]=new Text(shell,SWT.BORDER|SWT.RIGHT);
   field[29][1].setTextLimit(10);
   field[29][1].setBounds(c8,gyo3683,60,hy3);
   label[29][5]=new Label(shell,SWT.RIGHT);
   label[29][5].setBounds(c3,gyo3684,60,hy2);
   label[29][6]=new Label(shell,SWT.RIGHT);
   label[29][6].setBounds(c6,gyo3684,60,hy2);   
   
   // 目盛設定 only computes and shows the limits. 作図 repeats the same computation, so pressing 目盛設定
   // first is optional and serves to preview and edit the limits.
   button[1][2]=new Button(shell,SWT.PUSH);
   button[1][2].setText("目盛設定");
   button[1][2].setBounds(w1,he[26]-10,80,hy5);
   button[1][2].addSelectionListener(this);
   button[1][0]=new Button(shell,SWT.PUSH);
   button[1][0].setText("作　図");
   button[1][0].setBounds(w2,he[26]-10,80,hy5);
   button[1][0].addSelectionListener(this);
   button[1][1]=new Button(shell,SWT.PUSH);
   button[1][1].setText("終　了");
   button[1][1].setBounds(w3,he[26]-10,80,hy5);
   button[1][1].addSelectionListener(this);

   // rbun[9] sets saib at draw time: なし gives 0 and あり gives 1.
   gr[9][0]=new Group(shell,SWT.NONE); 
   gr[9][0].setText("要素内細分化");
   gr[9][0].setBounds(w2-20,he[23],120,40);
   gr[9][0].setBackground(green);
	rbun[9][0]=new Button(gr[9][0],SWT.RADIO);
	rbun[9][0].setText("なし");
   rbun[9][0].setBounds(z1,15,40,hy3);
	rbun[9][0].setBackground(green);
   rbun[9][0].setSelection(true);
	rbun[9][0].addSelectionListener(this);
	rbun[9][1]=new Button(gr[9][0],SWT.RADIO);	
	rbun[9][1].setText("あり");
   rbun[9][1].setBounds(z1+50,15,40,hy3);
	rbun[9][1].setBackground(green);
	rbun[9][1].addSelectionListener(this);
    
	// Rows 11 to 29 get listeners on both 有/無 radios. The handler has no branch for radio sources,
	// so their state matters only when a push button reads it.
	for ( int i=11; i<30; i++) {
		rbun[i][0].addSelectionListener(this);
		rbun[i][1].addSelectionListener(this);
	}

   // Fixed window of 1200 by 830. Every widget position above is absolute, and no layout manager
   // is set, so widgets do not move when the window is resized.
   shell.setText("PostScript結果図作成(AVS仕様)");
	shell.setBounds(0,0,1200,830);
	shell.open();
	// Standard SWT loop: dispatch pending events and sleep when there are none, until closing the
	// window disposes the shell. 終了 ends the process from inside a handler instead.
	while(!shell.isDisposed()){
		if(!display.readAndDispatch()) {
			display.sleep();
		}
	}
   	}
   

/*
 * AVS グラフの作成
 * Window システムから PS ファイルを作成する
 */

	
	public void widgetSelected(SelectionEvent e) {
		// fem file
		if (e.getSource() == button[0][1]) {
			// Each picker opens its FileDialog on a throwaway Shell and disposes it on both the
			// cancel path and the success path. Cancel returns at once, leaving the previous file,
			// field text and loaded data untouched.
			Shell shell2 = new Shell(display);
			FileDialog dialog = new FileDialog(shell2, SWT.OPEN);		
			String chosen = dialog.open();
			if (chosen == null) { shell2.dispose(); return; } // 取消
			// filem1 and pathn are set before FileRead runs. pathn then becomes the starting
			// folder of the point and colour dialogs.
			filem1 = chosen;
			pathn = dialog.getFilterPath();
			field[0][1].setText(filem1);
			shell2.dispose(); 
			// Runs synchronously on the UI thread, so the window does not repaint until it
			// returns. 作図 later clamps the drawing range to FileRead's fxmin0, fxmax0, fymin0 and
			// fymax0.
			FileRead obj1 = new FileRead();
			obj1.main();
		}
		// response file
		if (e.getSource() == button[0][0]) {
			Shell shell2 = new Shell(display);
			FileDialog dialog = new FileDialog(shell2, SWT.OPEN);		
			String chosen = dialog.open();
			if (chosen == null) { shell2.dispose(); return; } // 取消
			filem2 = chosen;
			pathn2 = dialog.getFilterPath();
			field[0][0].setText(filem2);
			shell2.dispose(); 
			int ra1 = filem2.length();
			int ra2 = pathn2.length();
			// Strips the folder prefix, its separator and the last four characters (the extension)
			// from the chosen path. For example, a path of "C:\d\res.txt" with a filter path of
			// "C:\d" gives "res". The result assumes the dialog returned a file inside pathn2 with
			// a four-character extension.
			String filem = filem2.substring(ra2 + 1, ra1 - 4);
			// The PS output base name reuses the response file's folder and stem joined with the platform
			// separator, so the output lands next to the response data under the same stem.
			filemps = pathn2 + File.separator + filem;
			// Runs after filemps is set. Choosing a new response file does not clear the limit
			// fields, so values written back by an earlier press remain in force.
			FileRead_inp obj2 = new FileRead_inp();
			obj2.main();
			// %8.3f pads to eight characters, so 12.5 shows as "  12.500".
			atai = String.format("%8.3f",FileRead_inp.fxmin0s);
			label[8][4].setText(atai);
			atai = String.format("%8.3f",FileRead_inp.fxmax0s);
			label[8][5].setText(atai);
			atai = String.format("%8.3f",FileRead_inp.fymin0s);
			label[8][6].setText(atai);
			atai = String.format("%8.3f",FileRead_inp.fymax0s);
			label[8][7].setText(atai);
			// FileRead32 must run before either limit button is used, because blank limits in 目盛設定
			// and 作図 fall back to its samax34, samax35 and samax36 arrays, and 作図 reads disp and
			// dispp.
			FileRead32 obj3 = new FileRead32();
			obj3.main();
			// label[10]の最大値入力
			atai = String.format("%8.3f(m)", FileRead32.hexmax0);
			label[10][2].setText(atai);
			atai = String.format("%8.3f(m)", FileRead32.heymax0);
			label[10][4].setText(atai);
			// 鉄筋量(a, b)の最大値入力
			if (Math.abs(FileRead32.samax34[1][1]) >= (Math.abs(FileRead32.samax34[1][0]))) {
				hmmax1 = Math.abs(FileRead32.samax34[1][1]);
			} else {
				hmmax1 = Math.abs(FileRead32.samax34[1][0]);
			}
			if (Math.abs(FileRead32.samax34[1][3]) >= (Math.abs(FileRead32.samax34[1][2]))) {
				ymmax1 = Math.abs(FileRead32.samax34[1][3]);
			} else {
				ymmax1 = Math.abs(FileRead32.samax34[1][2]);
			}
			// Rows 15 and 16 show samax34 with one decimal. Row 15 puts column 1 beside its lower
			// limit and column 0 beside its upper limit, row 16 does the same with columns 3 and
			// 2, and in each the first row sits above the second.
			atai = String.format("%8.1f",FileRead32.samax34[0][1]);
			label[15][1].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax34[0][0]);
			label[15][3].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax34[1][1]);
			label[15][5].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax34[1][0]);
			label[15][6].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax34[0][3]);
			label[16][1].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax34[0][2]);
			label[16][3].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax34[1][3]);
			label[16][5].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax34[1][2]);
			label[16][6].setText(atai);
			// label[17][4] shows the second-row value of column 4, the same value that both limit
			// buttons round with ata1 into cmax[343].
			atai = String.format("%8.1f",FileRead32.samax34[1][4]);
			label[17][4].setText(atai);
			// samax35 の項目最大値入力
			atai = String.format("%8.3f",FileRead32.samax35[0][4]);
			// Every samax35 row uses three decimals. An even column goes to the lower-limit side
			// and the next odd column to the upper-limit side, for example columns 4 and 5 for row
			// 12 and columns 12 and 13 for row 20.
			label[12][1].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][5]);
			label[12][3].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][4]);
			label[12][5].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][5]);
			label[12][6].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][0]);
			label[18][1].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][1]);
			label[18][3].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][0]);
			label[18][5].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][1]);
			label[18][6].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][2]);
			label[19][1].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][3]);
			label[19][3].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][2]);
			label[19][5].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][3]);
			label[19][6].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][12]);
			label[20][1].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][13]);
			label[20][3].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][12]);
			label[20][5].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][13]);
			label[20][6].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][14]);
			label[21][1].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][15]);
			label[21][3].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][14]);
			label[21][5].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][15]);
			label[21][6].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][8]);
			label[22][1].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][9]);
			label[22][3].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][8]);
			label[22][5].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][9]);
			label[22][6].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][10]);
			label[23][1].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[0][11]);
			label[23][3].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][10]);
			label[23][5].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax35[1][11]);
			label[23][6].setText(atai);
			// samax36 の項目最大値入力
			atai = String.format("%8.3f",FileRead32.samax36[0][10]);
			// Row 11 shows samax36 columns 10 and 11 with three decimals. The other samax36 rows
			// use one decimal.
			label[11][1].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax36[0][11]);
			label[11][3].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax36[1][10]);
			label[11][5].setText(atai);
			atai = String.format("%8.3f",FileRead32.samax36[1][11]);
			label[11][6].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][6]);
			label[13][1].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][7]);
			label[13][3].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][6]);
			label[13][5].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][7]);
			label[13][6].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][0]);
			label[24][1].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][1]);
			label[24][3].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][0]);
			label[24][5].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][1]);
			label[24][6].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][2]);
			label[25][1].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][3]);
			label[25][3].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][2]);
			label[25][5].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][3]);
			label[25][6].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][20]);
			label[26][1].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][21]);
			label[26][3].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][20]);
			label[26][5].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][21]);
			label[26][6].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][18]);
			label[27][1].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][19]);
			label[27][3].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][18]);
			label[27][5].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][19]);
			label[27][6].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][14]);
			label[28][1].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][15]);
			label[28][3].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][14]);
			label[28][5].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][15]);
			label[28][6].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][16]);
			label[29][1].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[0][17]);
			label[29][3].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][16]);
			label[29][5].setText(atai);
			atai = String.format("%8.1f",FileRead32.samax36[1][17]);
			label[29][6].setText(atai);
		}
		// 図作成のための point指定
		if (e.getSource() == button[0][5]) {
			// The dialog starts in pathn, the folder of the .fem file chosen with #d.
			Shell shell2 = new Shell(display);
			FileDialog dialog = new FileDialog(shell2, SWT.OPEN);
			dialog.setFilterPath(pathn);
			String chosen = dialog.open();
			if (chosen == null) { shell2.dispose(); return; } // 取消
			filem6 = chosen;
			field[0][5].setText(filem6);
			shell2.dispose();
			// ファイル読み込み
			PointRead obj10 = new PointRead();
			obj10.main();
			// At most five points fit: kpr and komen have five slots, and the point fields start
			// at field[0][6] and field[0][11], five rows each.
			kpri = PointRead.pokou;
			for (int i = 0; i < kpri; i++) {
				kpr[i] = PointRead.point[i];
				komen[i] = PointRead.sname[i];
				// Node numbers are right-aligned in five characters, so 37 becomes "   37".
				// Float.parseFloat ignores the leading spaces when 作図 reads the field back.
				String stz1 = String.format("%5d", kpr[i]);
				field[0][6 + i].setText(stz1);
				field[0][11 + i].setText(komen[i]);
			}
		}
		// 作成した .ps ファイルを置くフォルダ等のファイル名
		if (e.getSource() == button[0][6]) {
			// Chooses the file kept in filem7. It is an open dialog, so it expects an existing
			// file.
			Shell shell2 = new Shell(display);
			FileDialog dialog = new FileDialog(shell2, SWT.OPEN);
			dialog.setFilterPath(pathn);
			String chosen = dialog.open();
			if (chosen == null) { shell2.dispose(); return; } // 取消
			filem7 = chosen;
			field[0][16].setText(filem7);
			shell2.dispose();
		}
		// 各項目の範囲の設定
		if (e.getSource() == button[1][2]) {
			// label[10], label[11] 入力値の読み取りと格納
			try {
				// 目盛設定 branch: converts every item's limits to numbers without drawing. A typed
				// value that parses is kept as is, and only text that fails to parse, including
				// empty text, falls back to a value derived from FileRead32.
				hscal = Float.parseFloat(field[10][0].getText());
			} catch (NumberFormatException error) {
				hscal = 1.0f;
			}
			try {
				cmin[365] = Float.parseFloat(field[11][0].getText());
			} catch (NumberFormatException error) {
				cmin[365] = 0.0f;
			}
			try {
				cmax[365] = Float.parseFloat(field[11][1].getText());
			} catch (NumberFormatException error) {
				cmax[365] = 1.0f;
			}
			// CX 変形
			if ( rbun[12][2].getSelection() ) {
				dsai[353] = 1;
			}
			if ( rbun[12][3].getSelection() ) {
				dsai[353] = 2;
			}
			if ( rbun[12][4].getSelection() ) {
				dsai[353] = 3;
			}
			// Worked case with samax35 column 4 at -0.0123 and -0.0087 and column 5 at 0.0456 and
			// 0.0312. Mode 1 gives -0.02 to 0.05, mode 2 gives 0 to 0.05 and mode 3 gives -0.05 to
			// 0.02, with each end rounded outward by ata2.
			try {
				cmin[353] = Float.parseFloat(field[12][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[353] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][4], FileRead32.samax35[1][4]);
					cmin[353] = ata2(amam);
				} else if (dsai[353] == 2) {
					// 0
					cmin[353] = 0.0f;
				} else if (dsai[353] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][5], -FileRead32.samax35[1][5]);
					cmin[353] = ata2(amam);
				}
			}
			try {
				cmax[353] = Float.parseFloat(field[12][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[353] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][5], FileRead32.samax35[1][5]);
					cmax[353] = ata2(amam);
				} else if (dsai[353] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][5]), Math.abs(FileRead32.samax35[1][5]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][4]), Math.abs(FileRead32.samax35[1][4]));
					amam = Math.max(ama1, ama2);
					cmax[353] = ata2(amam);
				} else if (dsai[353] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][4], -FileRead32.samax35[1][4]);
					cmax[353] = ata2(amam);
				}
			}
			// CY 変形
			if ( rbun[13][2].getSelection() ) {
				// Same three-mode logic as item 353, applied to samax36 columns 6 and 7 with ata1.
				// In mode 3, column-6 values of -37.2 and -5.0 give an upper limit of ata1(37.2) =
				// 40.
				dsai[364] = 1;
			}
			if ( rbun[13][3].getSelection() ) {
				dsai[364] = 2;
			}
			if ( rbun[13][4].getSelection() ) {
				dsai[364] = 3;
			}
			try {
				cmin[364] = Float.parseFloat(field[13][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[364] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][6], FileRead32.samax36[1][6]);
					cmin[364] = ata1(amam);
				} else if (dsai[364] == 2) {
					// 0
					cmin[364] = 0.0f;
				} else if (dsai[364] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][7], -FileRead32.samax36[1][7]);
					cmin[364] = ata1(amam);
				}
			}
			try {
				cmax[364] = Float.parseFloat(field[13][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[364] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][7], FileRead32.samax36[1][7]);
					cmax[364] = ata1(amam);
				} else if (dsai[364] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][7]), Math.abs(FileRead32.samax36[1][7]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][6]), Math.abs(FileRead32.samax36[1][6]));
					amam = Math.max(ama1, ama2);
					cmax[364] = ata1(amam);
				} else if (dsai[364] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][6], -FileRead32.samax36[1][6]);
					cmax[364] = ata1(amam);
				}
			}
			// 鉄筋量(+) 項目の等高線
			if ( rbun[15][2].getSelection() ) {
				// For this item, mode 1 takes its lower limit from column 1 and its upper limit
				// from column 0, the reverse column order of the samax35 items.
				dsai[341] = 1;
			}
			if ( rbun[15][3].getSelection() ) {
				dsai[341] = 2;
			}
			try {
				cmin[341] = Float.parseFloat(field[15][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[341] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax34[0][1], FileRead32.samax34[1][1]);
					// Prints the two candidate lower values to standard output with one decimal
					// each, before rounding. This happens only in 目盛設定 and only in mode 1.
					System.out.printf("%10.1f %10.1f%n", FileRead32.samax34[0][1], FileRead32.samax34[1][1]);
					cmin[341] = ata1(amam);
				} else if (dsai[341] == 2) {
					// 0
					cmin[341] = 0.0f;
				}
			}
			try {
				cmax[341] = Float.parseFloat(field[15][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[341] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax34[0][0], FileRead32.samax34[1][0]);
					System.out.printf("%10.1f %10.1f%n", FileRead32.samax34[0][0], FileRead32.samax34[1][0]);
					cmax[341] = ata1(amam);
				} else if (dsai[341] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax34[0][1]), Math.abs(FileRead32.samax34[1][1]));
					ama2 = Math.max(Math.abs(FileRead32.samax34[0][0]), Math.abs(FileRead32.samax34[1][0]));
					amam = Math.max(ama1, ama2);
					cmax[341] = ata1(amam);
				}
			}
			// 鉄筋量(-) 項目の等高線
			if ( rbun[16][2].getSelection() ) {
				// Item 342 pairs column 3 with the lower limit and column 2 with the upper limit,
				// as its labels show.
				dsai[342] = 1;
			}
			if ( rbun[16][3].getSelection() ) {
				dsai[342] = 2;
			}
			try {
				cmin[342] = Float.parseFloat(field[16][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[342] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax34[0][3], FileRead32.samax34[1][3]);
					cmin[342] = ata1(amam);
				} else if (dsai[342] == 2) {
					// 0
					cmin[342] = 0.0f;
				}
			}
			try {
				cmax[342] = Float.parseFloat(field[16][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[342] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax34[0][2], FileRead32.samax34[1][2]);
					cmax[342] = ata1(amam);
				} else if (dsai[342] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax34[0][3]), Math.abs(FileRead32.samax34[1][3]));
					ama2 = Math.max(Math.abs(FileRead32.samax34[0][2]), Math.abs(FileRead32.samax34[1][2]));
					amam = Math.max(ama1, ama2);
					cmax[342] = ata1(amam);
				}
			}
			// 鉄筋比
			cmin[343] = 0.0f;
			// cmax[343] is recomputed on every press and no typed value replaces it. For example,
			// samax34[1][4] = 237 gives ata1 300.
			cmax[343] = ata1(FileRead32.samax34[1][4]);
			try {
				bai[343] = Float.parseFloat(field[17][0].getText());
			} catch (NumberFormatException error) {
				// With cmax[343] = 300 the default factor is 1 / 300, shown as 0.0033 after the
				// %8.4f write-back. A zero cmax[343] makes this float division infinite rather
				// than throwing.
				bai[343] = 1 / cmax[343];
			}
			// S1 応力
			if ( rbun[18][2].getSelection() ) {
				// Item 351 follows the item 353 pattern on samax35 columns 0 and 1. The upper
				// limit in mode 1 is the larger first-row or second-row column-1 value.
				dsai[351] = 1;
			}
			if ( rbun[18][3].getSelection() ) {
				dsai[351] = 2;
			}
			if ( rbun[18][4].getSelection() ) {
				dsai[351] = 3;
			}
			try {
				cmin[351] = Float.parseFloat(field[18][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[351] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][0], FileRead32.samax35[1][0]);
					cmin[351] = ata2(amam);
				} else if (dsai[351] == 2) {
					// 0
					cmin[351] = 0.0f;
				} else if (dsai[351] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][1], -FileRead32.samax35[1][1]);
					cmin[351] = ata2(amam);
				}
			}
			try {
				cmax[351] = Float.parseFloat(field[18][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[351] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][1], FileRead32.samax35[1][1]);
					cmax[351] = ata2(amam);
				} else if (dsai[351] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][1]), Math.abs(FileRead32.samax35[1][1]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][0]), Math.abs(FileRead32.samax35[1][0]));
					amam = Math.max(ama1, ama2);
					cmax[351] = ata2(amam);
				} else if (dsai[351] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][0], -FileRead32.samax35[1][0]);
					cmax[351] = ata2(amam);
				}
			}
			// S2 応力
			if ( rbun[19][2].getSelection() ) {
				dsai[352] = 1;
			}
			if ( rbun[19][3].getSelection() ) {
				dsai[352] = 2;
			}
			if ( rbun[19][4].getSelection() ) {
				dsai[352] = 3;
			}
			try {
				cmin[352] = Float.parseFloat(field[19][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[352] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][2], FileRead32.samax35[1][2]);
					cmin[352] = ata2(amam);
				} else if (dsai[352] == 2) {
					// 0
					cmin[352] = 0.0f;
				} else if (dsai[352] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][3], -FileRead32.samax35[1][3]);
					cmin[352] = ata2(amam);
				}
			}
			try {
				cmax[352] = Float.parseFloat(field[19][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[352] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][3], FileRead32.samax35[1][3]);
					cmax[352] = ata2(amam);
				} else if (dsai[352] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][3]), Math.abs(FileRead32.samax35[1][3]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][2]), Math.abs(FileRead32.samax35[1][2]));
					amam = Math.max(ama1, ama2);
					cmax[352] = ata2(amam);
				} else if (dsai[352] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][2], -FileRead32.samax35[1][2]);
					cmax[352] = ata2(amam);
				}
			}
			// 1st mode
			// original minimum
			try {
				// Row 20 ignores dsai. A blank lower limit is 0, and a blank upper limit is ata2
				// of the larger of the two column-13 values.
				cmin[354] = Float.parseFloat(field[20][0].getText());
			} catch (NumberFormatException error) {
				cmin[354] = 0.0f;
			}
			// original maximum
			try {
				cmax[354] = Float.parseFloat(field[20][1].getText());
			} catch (NumberFormatException error) {
				amam = Math.max(FileRead32.samax35[0][13], FileRead32.samax35[1][13]);
				cmax[354] = ata2(amam);
			}
			// 2nd mode
			if ( rbun[21][2].getSelection() ) {
				// Item 355 uses columns 14 and 15. Its labels sit on row 21, while row 20 shows
				// columns 12 and 13.
				dsai[355] = 1;
			}
			if ( rbun[21][3].getSelection() ) {
				dsai[355] = 2;
			}
			if ( rbun[21][4].getSelection() ) {
				dsai[355] = 3;
			}
			try {
				cmin[355] = Float.parseFloat(field[21][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[355] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][14], FileRead32.samax35[1][14]);
					cmin[355] = ata2(amam);
				} else if (dsai[355] == 2) {
					// 0
					cmin[355] = 0.0f;
				} else if (dsai[355] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][15], -FileRead32.samax35[1][15]);
					cmin[355] = ata2(amam);
				}
			}
			try {
				cmax[355] = Float.parseFloat(field[21][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[355] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][15], FileRead32.samax35[1][15]);
					cmax[355] = ata2(amam);
				} else if (dsai[355] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][15]), Math.abs(FileRead32.samax35[1][15]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][14]), Math.abs(FileRead32.samax35[1][14]));
					amam = Math.max(ama1, ama2);
					cmax[355] = ata2(amam);
				} else if (dsai[355] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][14], -FileRead32.samax35[1][14]);
					cmax[355] = ata2(amam);
				}
			}
			// 3rd mode
			if ( rbun[22][2].getSelection() ) {
				dsai[356] = 1;
			}
			if ( rbun[22][3].getSelection() ) {
				dsai[356] = 2;
			}
			if ( rbun[22][4].getSelection() ) {
				dsai[356] = 3;
			}
			try {
				cmin[356] = Float.parseFloat(field[22][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[356] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][8], FileRead32.samax35[1][8]);
					cmin[356] = ata2(amam);
				} else if (dsai[356] == 2) {
					// 0
					cmin[356] = 0.0f;
				} else if (dsai[356] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][9], -FileRead32.samax35[1][9]);
					cmin[356] = ata2(amam);
				}
			}
			try {
				cmax[356] = Float.parseFloat(field[22][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[356] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][9], FileRead32.samax35[1][9]);
					cmax[356] = ata2(amam);
				} else if (dsai[356] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][9]), Math.abs(FileRead32.samax35[1][9]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][8]), Math.abs(FileRead32.samax35[1][8]));
					amam = Math.max(ama1, ama2);
					cmax[356] = ata2(amam);
				} else if (dsai[356] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][8], -FileRead32.samax35[1][8]);
					cmax[356] = ata2(amam);
				}
			}
			// 4th mode
			if ( rbun[23][2].getSelection() ) {
				dsai[357] = 1;
			}
			if ( rbun[23][3].getSelection() ) {
				dsai[357] = 2;
			}
			if ( rbun[23][4].getSelection() ) {
				dsai[357] = 3;
			}
			try {
				cmin[357] = Float.parseFloat(field[23][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[357] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][10], FileRead32.samax35[1][10]);
					cmin[357] = ata2(amam);
				} else if (dsai[357] == 2) {
					// 0
					cmin[357] = 0.0f;
				} else if (dsai[357] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][11], -FileRead32.samax35[1][11]);
					cmin[357] = ata2(amam);
				}
			}
			try {
				cmax[357] = Float.parseFloat(field[23][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[357] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][11], FileRead32.samax35[1][11]);
					cmax[357] = ata2(amam);
				} else if (dsai[357] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][11]), Math.abs(FileRead32.samax35[1][11]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][10]), Math.abs(FileRead32.samax35[1][10]));
					amam = Math.max(ama1, ama2);
					cmax[357] = ata2(amam);
				} else if (dsai[357] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][10], -FileRead32.samax35[1][10]);
					cmax[357] = ata2(amam);
				}
			}
			// P1 主応力
			if ( rbun[24][2].getSelection() ) {
				// Item 361 uses samax36 columns 0 and 1 with ata1. In mode 1, values of -812.4 and
				// -95.0 give a lower limit of -900.
				dsai[361] = 1;
			}
			if ( rbun[24][3].getSelection() ) {
				dsai[361] = 2;
			}
			if ( rbun[24][4].getSelection() ) {
				dsai[361] = 3;
			}
			try {
				cmin[361] = Float.parseFloat(field[24][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[361] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][0], FileRead32.samax36[1][0]);
					cmin[361] = ata1(amam);
				} else if (dsai[361] == 2) {
					// 0
					cmin[361] = 0.0f;
				} else if (dsai[361] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][1], -FileRead32.samax36[1][1]);
					cmin[361] = ata1(amam);
				}
			}
			try {
				cmax[361] = Float.parseFloat(field[24][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[361] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][1], FileRead32.samax36[1][1]);
					cmax[361] = ata1(amam);
				} else if (dsai[361] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][1]), Math.abs(FileRead32.samax36[1][1]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][0]), Math.abs(FileRead32.samax36[1][0]));
					amam = Math.max(ama1, ama2);
					cmax[361] = ata1(amam);
				} else if (dsai[361] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][0], -FileRead32.samax36[1][0]);
					cmax[361] = ata1(amam);
				}
			}
			// P2 主応力
			if ( rbun[25][2].getSelection() ) {
				dsai[362] = 1;
			}
			if ( rbun[25][3].getSelection() ) {
				dsai[362] = 2;
			}
			if ( rbun[25][4].getSelection() ) {
				dsai[362] = 3;
			}
			try {
				cmin[362] = Float.parseFloat(field[25][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[362] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][2], FileRead32.samax36[1][2]);
					cmin[362] = ata1(amam);
				} else if (dsai[362] == 2) {
					// 0
					cmin[362] = 0.0f;
				} else if (dsai[362] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][3], -FileRead32.samax36[1][3]);
					cmin[362] = ata1(amam);
				}
			}
			try {
				cmax[362] = Float.parseFloat(field[25][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[362] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][3], FileRead32.samax36[1][3]);
					cmax[362] = ata1(amam);
				} else if (dsai[362] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][3]), Math.abs(FileRead32.samax36[1][3]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][2]), Math.abs(FileRead32.samax36[1][2]));
					amam = Math.max(ama1, ama2);
					cmax[362] = ata1(amam);
				} else if (dsai[362] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][2], -FileRead32.samax36[1][2]);
					cmax[362] = ata1(amam);
				}
			}
			// P3 主応力
			if ( rbun[26][2].getSelection() ) {
				// Item 363 uses samax36 columns 20 and 21, so its labels on row 26 show the same
				// pair.
				dsai[363] = 1;
			}
			if ( rbun[26][3].getSelection() ) {
				dsai[363] = 2;
			}
			if ( rbun[26][4].getSelection() ) {
				dsai[363] = 3;
			}
			try {
				cmin[363] = Float.parseFloat(field[26][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[363] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][20], FileRead32.samax36[1][20]);
					cmin[363] = ata1(amam);
				} else if (dsai[363] == 2) {
					// 0
					cmin[363] = 0.0f;
				} else if (dsai[363] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][21], -FileRead32.samax36[1][21]);
					cmin[363] = ata1(amam);
				}
			}
			try {
				cmax[363] = Float.parseFloat(field[26][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[363] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][21], FileRead32.samax36[1][21]);
					cmax[363] = ata1(amam);
				} else if (dsai[363] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][21]), Math.abs(FileRead32.samax36[1][21]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][20]), Math.abs(FileRead32.samax36[1][20]));
					amam = Math.max(ama1, ama2);
					cmax[363] = ata1(amam);
				} else if (dsai[363] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][20], -FileRead32.samax36[1][20]);
					cmax[363] = ata1(amam);
				}
			}
			// 曲げの等高線
			// original minimum
			try {
				cmin[366] = Float.parseFloat(field[27][0].getText());
			} catch (NumberFormatException error) {
				// Keeps the sign while rounding the magnitude. With -37.2 and -12.0 the smaller
				// value is -37.2, and the limit becomes -ata1(37.2) = -40. If both values are
				// positive, the lower limit is 0 instead.
				amam = Math.min(FileRead32.samax36[0][18], FileRead32.samax36[1][18]);
				if (amam > 0) {
					cmin[366] = 0.0f;
				} else if (amam == FileRead32.samax36[0][18]) {
					cmin[366] = FileRead32.samax36[0][18];
					if (cmin[366] < 0) {
						cmin[366] = -ata1(Math.abs(cmin[366]));
					} else {
						cmin[366] = ata1(cmin[366]);
					}
				} else {
					cmin[366] = FileRead32.samax36[1][18];
					if (cmin[366] < 0) {
						cmin[366] = -ata1(Math.abs(cmin[366]));
					} else {
						cmin[366] = ata1(cmin[366]);
					}
				}
			}
			// original maximum
			try {
				cmax[366] = Float.parseFloat(field[27][1].getText());
			} catch (NumberFormatException error) {
				amam = Math.max(FileRead32.samax36[0][19], FileRead32.samax36[1][19]);
				cmax[366] = ata1(amam);
			}
			// 軸力の等高線
			if ( rbun[28][2].getSelection() ) {
				// Item 367 maps its modes exactly as item 361 does, on samax36 columns 14 and 15.
				dsai[367] = 1;
			}
			if ( rbun[28][3].getSelection() ) {
				dsai[367] = 2;
			}
			if ( rbun[28][4].getSelection() ) {
				dsai[367] = 3;
			}
			try {
				cmin[367] = Float.parseFloat(field[28][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[367] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][14], FileRead32.samax36[1][14]);
					cmin[367] = ata1(amam);
				} else if (dsai[367] == 2) {
					// 0
					cmin[367] = 0.0f;
				} else if (dsai[367] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][15], -FileRead32.samax36[1][15]);
					cmin[367] = ata1(amam);
				}
			}
			try {
				cmax[367] = Float.parseFloat(field[28][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[367] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][15], FileRead32.samax36[1][15]);
					cmax[367] = ata1(amam);
				} else if (dsai[367] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][15]), Math.abs(FileRead32.samax36[1][15]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][14]), Math.abs(FileRead32.samax36[1][14]));
					amam = Math.max(ama1, ama2);
					cmax[367] = ata1(amam);
				} else if (dsai[367] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][14], -FileRead32.samax36[1][14]);
					cmax[367] = ata1(amam);
				}
			}
			// Qx 等高線
			if ( rbun[29][2].getSelection() ) {
				dsai[368] = 1;
			}
			if ( rbun[29][3].getSelection() ) {
				dsai[368] = 2;
			}
			if ( rbun[29][4].getSelection() ) {
				dsai[368] = 3;
			}
			try {
				cmin[368] = Float.parseFloat(field[29][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[368] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][16], FileRead32.samax36[1][16]);
					cmin[368] = ata1(amam);
				} else if (dsai[368] == 2) {
					// 0
					cmin[368] = 0.0f;
				} else if (dsai[368] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][17], -FileRead32.samax36[1][17]);
					cmin[368] = ata1(amam);
				}
			}
			try {
				cmax[368] = Float.parseFloat(field[29][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[368] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][17], FileRead32.samax36[1][17]);
					cmax[368] = ata1(amam);
				} else if (dsai[368] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][17]), Math.abs(FileRead32.samax36[1][17]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][16]), Math.abs(FileRead32.samax36[1][16]));
					amam = Math.max(ama1, ama2);
					cmax[368] = ata1(amam);
				} else if (dsai[368] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][16], -FileRead32.samax36[1][16]);
					cmax[368] = ata1(amam);
				}
			}
			// 最終入力データの表現
			atai = String.format("%8.3f", hscal);
			field[10][0].setText(atai);
			atai = String.format("%8.3f", cmin[365]);
			field[11][0].setText(atai);
			atai = String.format("%8.3f", cmax[365]);
			field[11][1].setText(atai);
			atai = String.format("%8.3f", cmin[353]);
			field[12][0].setText(atai);
			atai = String.format("%8.3f", cmax[353]);
			field[12][1].setText(atai);
			atai = String.format("%8.1f", cmin[364]);
			field[13][0].setText(atai);
			atai = String.format("%8.1f", cmax[364]);
			field[13][1].setText(atai);
			atai = String.format("%8.1f", cmin[341]);
			field[15][0].setText(atai);
			atai = String.format("%8.1f", cmax[341]);
			field[15][1].setText(atai);
			atai = String.format("%8.1f", cmin[342]);
			field[16][0].setText(atai);
			atai = String.format("%8.1f", cmax[342]);
			field[16][1].setText(atai);
			// cmax[343] goes into a label rather than a field because it cannot be edited.
			atai = String.format("%8.1f", cmax[343]);
			label[17][6].setText(atai);
			atai = String.format("%8.4f",bai[343]);
			field[17][0].setText(atai);
			atai = String.format("%8.3f", cmin[351]);
			field[18][0].setText(atai);
			atai = String.format("%8.3f", cmax[351]);
			field[18][1].setText(atai);
			atai = String.format("%8.3f", cmin[352]);
			field[19][0].setText(atai);
			atai = String.format("%8.3f", cmax[352]);
			field[19][1].setText(atai);
			atai = String.format("%8.3f", cmin[354]);
			field[20][0].setText(atai);
			atai = String.format("%8.3f", cmax[354]);
			field[20][1].setText(atai);
			atai = String.format("%8.3f", cmin[355]);
			field[21][0].setText(atai);
			atai = String.format("%8.3f", cmax[355]);
			field[21][1].setText(atai);
			atai = String.format("%8.3f", cmin[356]);
			field[22][0].setText(atai);
			atai = String.format("%8.3f", cmax[356]);
			field[22][1].setText(atai);
			atai = String.format("%8.3f", cmin[357]);
			field[23][0].setText(atai);
			atai = String.format("%8.3f", cmax[357]);
			field[23][1].setText(atai);
			atai = String.format("%8.1f", cmin[361]);
			field[24][0].setText(atai);
			atai = String.format("%8.1f", cmax[361]);
			field[24][1].setText(atai);
			atai = String.format("%8.1f", cmin[362]);
			field[25][0].setText(atai);
			atai = String.format("%8.1f", cmax[362]);
			field[25][1].setText(atai);
			atai = String.format("%8.1f", cmin[363]);
			field[26][0].setText(atai);
			atai = String.format("%8.1f", cmax[363]);
			field[26][1].setText(atai);
			atai = String.format("%8.1f", cmin[366]);
			field[27][0].setText(atai);
			atai = String.format("%8.1f", cmax[366]);
			field[27][1].setText(atai);
			atai = String.format("%8.1f", cmin[367]);
			field[28][0].setText(atai);
			atai = String.format("%8.1f", cmax[367]);
			field[28][1].setText(atai);
			atai = String.format("%8.1f", cmin[368]);
			field[29][0].setText(atai);
			atai = String.format("%8.1f", cmax[368]);
			field[29][1].setText(atai);
		}
		// psファイルの作成
		if (e.getSource() == button[1][0]) {
			// 作図 branch: rereads every option and limit into the static fields, lists the chosen
			// items, then runs the computation and drawing classes.
			label[8][13].setText("");
			// 領域の指定 (読み込んだ範囲内に制限)
			try {
				// Typed extents are clamped into the model extents from FileRead. With a model x
				// range of 0 to 120, a typed minimum of -10 becomes 0 and a maximum of 150 becomes
				// 120, while blank text takes the model value.
				fxmin9 = Float.parseFloat(field[8][0].getText());
				if (FileRead.fxmin0 > fxmin9) fxmin9 = FileRead.fxmin0;
			} catch (NumberFormatException error) {
				fxmin9 = FileRead.fxmin0;
			}
			try {
				fxmax9 = Float.parseFloat(field[8][1].getText());
				if (FileRead.fxmax0 < fxmax9) fxmax9 = FileRead.fxmax0;
			} catch (NumberFormatException error) {
				fxmax9 = FileRead.fxmax0;
			}
			try {
				fymin9 = Float.parseFloat(field[8][2].getText());
				if (FileRead.fymin0 > fymin9) fymin9 = FileRead.fymin0;
			} catch (NumberFormatException error) {
				fymin9 = FileRead.fymin0;
			}
			try {
				fymax9 = Float.parseFloat(field[8][3].getText());
				if (FileRead.fymax0 < fymax9) fymax9 = FileRead.fymax0;
			} catch (NumberFormatException error) {
				fymax9 = FileRead.fymax0;
			}
			// 指定 開始～終点
			if (rbun[6][0].getSelection()) {      // 'all
				nstart = 0; nend = 2;
			   }
			   if (rbun[6][1].getSelection()) {   // 'X	
				nstart = 0; nend = 1;
			   }
			   if (rbun[6][2].getSelection()) {   // 'Y
				nstart = 1; nend = 2;
			   }
			// フラグ nsaiz
			// rbun(7,0)歪を、有効数字小数4位, rbun(7,1) 歪を、有効数字小数3位で図示
			if (rbun[7][0].getSelection()) {   // '4viewing decimal place
				nsaiz = 4;
			}
			if (rbun[7][1].getSelection()) {   // '3viewing decimal place
				nsaiz = 3;
			}
			// 指定点格納
			kpri = 0;
			try {
				// Each point field that parses sets kpri to its position plus one. As a result,
				// kpri is the index of the last filled field, not the count of filled fields; a
				// gap such as fields 1 and 3 filled still gives kpri 3, with kpr[1] = 0. Decimal
				// input is truncated toward zero by the cast. With every field blank, kpri is 0.
				kpr[0] = (int) Float.parseFloat(field[0][6].getText());
				kpri = 1;
			} catch (NumberFormatException error) {
				kpr[0] = 0;
			}
			try {
				kpr[1] = (int) Float.parseFloat(field[0][7].getText());
				kpri = 2;
			} catch (NumberFormatException error) {
				kpr[1] = 0;
			}
			try {
				kpr[2] = (int) Float.parseFloat(field[0][8].getText());
				kpri = 3;
			} catch (NumberFormatException error) {
				kpr[2] = 0;
			}
			try {
				kpr[3] = (int) Float.parseFloat(field[0][9].getText());
				kpri = 4;
			} catch (NumberFormatException error) {
				kpr[3] = 0;
			}
			try {
				kpr[4] = (int) Float.parseFloat(field[0][10].getText());
				kpri = 5;
			} catch (NumberFormatException error) {
				kpr[4] = 0;
			}
			// タイトル入力
			if (kpri == 1) {
				try {
					komen[0] = field[0][11].getText();
				} catch (NumberFormatException error) {
					komen[0] = "コメント１";
				}
			} else if (kpri == 2) {
				try {
					komen[0] = field[0][11].getText();
					komen[1] = field[0][12].getText();
				} catch (NumberFormatException error) {
					komen[0] = "コメント１";
					komen[1] = "コメント２";
				}
			} else if (kpri == 3) {
				try {
					komen[0] = field[0][11].getText();
					komen[1] = field[0][12].getText();
					komen[2] = field[0][13].getText();
				} catch (NumberFormatException error) {
					komen[0] = "コメント１";
					komen[1] = "コメント２";
					komen[2] = "コメント３";
				}
			} else if (kpri == 4) {
				try {
					komen[0] = field[0][11].getText();
					komen[1] = field[0][12].getText();
					komen[2] = field[0][13].getText();
					komen[3] = field[0][14].getText();
				} catch (NumberFormatException error) {
					komen[0] = "コメント１";
					komen[1] = "コメント２";
					komen[2] = "コメント３";
					komen[3] = "コメント４";
				}
			} else if (kpri == 5) {
				try {
					komen[0] = field[0][11].getText();
					komen[1] = field[0][12].getText();
					komen[2] = field[0][13].getText();
					komen[3] = field[0][14].getText();
					komen[4] = field[0][15].getText();
				} catch (NumberFormatException error) {
					komen[0] = "コメント１";
					komen[1] = "コメント２";
					komen[2] = "コメント３";
					komen[3] = "コメント４";
					komen[4] = "コメント５";
				}
			}
			// 応答データ作図座標の格納
			for (int k = 0; k < kpri; k++) {
				for (int i = 0; i < 2; i++) {
					for (int l = 0; l < FileRead32.nkou; l++ ) {
						if (kpr[k] == FileRead32.dispp[l]) {
							hepx[k][i] = FileRead32.disp[i][l][0];
							hepy[k][i] = FileRead32.disp[i][l][1];
						}
					}
				}
			}
			// 変形図 作成する (0) or not (1)
			if (rbun[10][0].getSelection()) {   // '変形図を作成する
				csai[321] = 1;
			}
			if (rbun[10][1].getSelection()) {   // '変形図は作らない
				csai[321] = 0;
			}
			// label[10] 入力値の読み取りと格納
			try {
				hscal = Float.parseFloat(field[10][0].getText());
			} catch (NumberFormatException error) {
				hscal = 1.0f;
			}
			// label[11] 入力値の読み取りと格納
			// ask 実行メニュー 歪ベクトル (0) or not (1)
			if (rbun[11][0].getSelection()) {   // '歪ベクトルを作成する
				csai[365] = 1;
			}
			if (rbun[11][1].getSelection()) {   // '歪ベクトルは作らない
				csai[365] = 0;
			}
			try {
				cmin[365] = Float.parseFloat(field[11][0].getText());
			} catch (NumberFormatException error) {
				cmin[365] = 0.0f;
			}
			try {
				cmax[365] = Float.parseFloat(field[11][1].getText());
			} catch (NumberFormatException error) {
				cmax[365] = 1.0f;
			}
			// 項目フラグの読み取りと格納
			// ask 実行メニュー CX 変形 (0) or not (1)
			if (rbun[12][0].getSelection()) {   // 'CX 変形を作成する
				// Item 353's flag decides whether 353 enters kcp0. Its limits are still computed
				// when the flag is 0.
				csai[353] = 1;
			}
			if (rbun[12][1].getSelection()) {   // 'CX 変形は作らない
				csai[353] = 0;
			}
			// CX 変形
			if ( rbun[12][2].getSelection() ) {
				dsai[353] = 1;
			}
			if ( rbun[12][3].getSelection() ) {
				dsai[353] = 2;
			}
			if ( rbun[12][4].getSelection() ) {
				dsai[353] = 3;
			}
			// Same derivation as in 目盛設定, so with blank fields both buttons produce the same
			// limits.
			try {
				cmin[353] = Float.parseFloat(field[12][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[353] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][4], FileRead32.samax35[1][4]);
					cmin[353] = ata2(amam);
				} else if (dsai[353] == 2) {
					// 0
					cmin[353] = 0.0f;
				} else if (dsai[353] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][5], -FileRead32.samax35[1][5]);
					cmin[353] = ata2(amam);
				}
			}
			try {
				cmax[353] = Float.parseFloat(field[12][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[353] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][5], FileRead32.samax35[1][5]);
					cmax[353] = ata2(amam);
				} else if (dsai[353] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][5]), Math.abs(FileRead32.samax35[1][5]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][4]), Math.abs(FileRead32.samax35[1][4]));
					amam = Math.max(ama1, ama2);
					cmax[353] = ata2(amam);
				} else if (dsai[353] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][4], -FileRead32.samax35[1][4]);
					cmax[353] = ata2(amam);
				}
			}
			// ask CY 変形 (0) or not (1)
			if (rbun[13][0].getSelection()) {   // 'CY 変形を作成する
				// Like every item, item 364 gets its limits even when it is not drawn, so the
				// write-back below also fills hidden rows.
				csai[364] = 1;
			}
			if (rbun[13][1].getSelection()) {   // 'CY 変形は作らない
				csai[364] = 0;
			}
			// CY 変形
			if ( rbun[13][2].getSelection() ) {
				dsai[364] = 1;
			}
			if ( rbun[13][3].getSelection() ) {
				dsai[364] = 2;
			}
			if ( rbun[13][4].getSelection() ) {
				dsai[364] = 3;
			}
			try {
				cmin[364] = Float.parseFloat(field[13][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[364] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][6], FileRead32.samax36[1][6]);
					cmin[364] = ata1(amam);
				} else if (dsai[364] == 2) {
					// 0
					cmin[364] = 0.0f;
				} else if (dsai[364] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][7], -FileRead32.samax36[1][7]);
					cmin[364] = ata1(amam);
				}
			}
			try {
				cmax[364] = Float.parseFloat(field[13][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[364] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][7], FileRead32.samax36[1][7]);
					cmax[364] = ata1(amam);
				} else if (dsai[364] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][7]), Math.abs(FileRead32.samax36[1][7]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][6]), Math.abs(FileRead32.samax36[1][6]));
					amam = Math.max(ama1, ama2);
					cmax[364] = ata1(amam);
				} else if (dsai[364] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][6], -FileRead32.samax36[1][6]);
					cmax[364] = ata1(amam);
				}
			}
			// ask 鉄筋 (0) or not (1)
			if (rbun[14][0].getSelection()) {   // '鉄筋
				// Row 14 has no limits, so only its flag is recorded.
				csai[322] = 1;
			}
			if (rbun[14][1].getSelection()) {   // '鉄筋は作らない
				csai[322] = 0;
			}
			// 鉄筋(+) 項目の等高線
			if (rbun[15][0].getSelection()) {   // '鉄筋(+) を作成する
				// Item 341 starts unflagged, because its 無 radio is preselected.
				csai[341] = 1;
			}
			if (rbun[15][1].getSelection()) {   // '鉄筋(+) は作らない
				csai[341] = 0;
			}
			if ( rbun[15][2].getSelection() ) {
				dsai[341] = 1;
			}
			if ( rbun[15][3].getSelection() ) {
				dsai[341] = 2;
			}
			try {
				cmin[341] = Float.parseFloat(field[15][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[341] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax34[0][1], FileRead32.samax34[1][1]);
					cmin[341] = ata1(amam);
				} else if (dsai[341] == 2) {
					// 0
					cmin[341] = 0.0f;
				}
			}
			try {
				cmax[341] = Float.parseFloat(field[15][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[341] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax34[0][0], FileRead32.samax34[1][0]);
					cmax[341] = ata1(amam);
				} else if (dsai[341] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax34[0][1]), Math.abs(FileRead32.samax34[1][1]));
					ama2 = Math.max(Math.abs(FileRead32.samax34[0][0]), Math.abs(FileRead32.samax34[1][0]));
					amam = Math.max(ama1, ama2);
					cmax[341] = ata1(amam);
				}
			}
			// ask 鉄筋(-)  (0) or not (1)
			if (rbun[16][0].getSelection()) {   // '鉄筋(-)
				csai[342] = 1;
			}
			if (rbun[16][1].getSelection()) {   // '鉄筋は作らない
				csai[342] = 0;
			}
			// 鉄筋(-) 項目の等高線
			if ( rbun[16][2].getSelection() ) {
				dsai[342] = 1;
			}
			if ( rbun[16][3].getSelection() ) {
				dsai[342] = 2;
			}
			try {
				cmin[342] = Float.parseFloat(field[16][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[342] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax34[0][3], FileRead32.samax34[1][3]);
					cmin[342] = ata1(amam);
				} else if (dsai[342] == 2) {
					// 0
					cmin[342] = 0.0f;
				}
			}
			try {
				cmax[342] = Float.parseFloat(field[16][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[342] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax34[0][2], FileRead32.samax34[1][2]);
					cmax[342] = ata1(amam);
				} else if (dsai[342] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax34[0][3]), Math.abs(FileRead32.samax34[1][3]));
					ama2 = Math.max(Math.abs(FileRead32.samax34[0][2]), Math.abs(FileRead32.samax34[1][2]));
					amam = Math.max(ama1, ama2);
					cmax[342] = ata1(amam);
				}
			}
			// ask 鉄筋比  (0) or not (1)
			if (rbun[17][0].getSelection()) {   // '鉄筋比
				// With 有 chosen, item 343 is listed in kcp0 together with the fixed range 0 to
				// cmax[343] and the factor bai[343].
				csai[343] = 1;
			}
			if (rbun[17][1].getSelection()) {   // '鉄筋比は作らない
				csai[343] = 0;
			}
			// 鉄筋比
			cmin[343] = 0.0f;
			// Recomputed on every draw, ignoring the label text. Only bai[343] can be overridden,
			// through field[17][0].
			cmax[343] = ata1(FileRead32.samax34[1][4]);
			try {
				bai[343] = Float.parseFloat(field[17][0].getText());
			} catch (NumberFormatException error) {
				// After one draw field[17][0] holds the four-decimal factor, so later draws reuse
				// it even when a new response file changes cmax[343].
				bai[343] = 1 / cmax[343];
			}
			// ask S1 応力 (0) or not (1)
			if (rbun[18][0].getSelection()) {   // 'S1 応力を作成する
				csai[351] = 1;
			}
			if (rbun[18][1].getSelection()) {   // 'S1 応力は作らない
				csai[351] = 0;
			}
			// S1 応力
			if ( rbun[18][2].getSelection() ) {
				dsai[351] = 1;
			}
			if ( rbun[18][3].getSelection() ) {
				dsai[351] = 2;
			}
			if ( rbun[18][4].getSelection() ) {
				dsai[351] = 3;
			}
			try {
				cmin[351] = Float.parseFloat(field[18][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[351] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][0], FileRead32.samax35[1][0]);
					cmin[351] = ata2(amam);
				} else if (dsai[351] == 2) {
					// 0
					cmin[351] = 0.0f;
				} else if (dsai[351] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][1], -FileRead32.samax35[1][1]);
					cmin[351] = ata2(amam);
				}
			}
			try {
				cmax[351] = Float.parseFloat(field[18][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[351] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][1], FileRead32.samax35[1][1]);
					cmax[351] = ata2(amam);
				} else if (dsai[351] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][1]), Math.abs(FileRead32.samax35[1][1]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][0]), Math.abs(FileRead32.samax35[1][0]));
					amam = Math.max(ama1, ama2);
					cmax[351] = ata2(amam);
				} else if (dsai[351] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][0], -FileRead32.samax35[1][0]);
					cmax[351] = ata2(amam);
				}
			}
			// ask S2 応力 (0) or not (1)
			if (rbun[19][0].getSelection()) {   // 'S2 応力を作成する
				csai[352] = 1;
			}
			if (rbun[19][1].getSelection()) {   // 'S2 応力は作らない
				csai[352] = 0;
			}
			// S2 応力
			if ( rbun[19][2].getSelection() ) {
				dsai[352] = 1;
			}
			if ( rbun[19][3].getSelection() ) {
				dsai[352] = 2;
			}
			if ( rbun[19][4].getSelection() ) {
				dsai[352] = 3;
			}
			try {
				cmin[352] = Float.parseFloat(field[19][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[352] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][2], FileRead32.samax35[1][2]);
					cmin[352] = ata2(amam);
				} else if (dsai[352] == 2) {
					// 0
					cmin[352] = 0.0f;
				} else if (dsai[352] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][3], -FileRead32.samax35[1][3]);
					cmin[352] = ata2(amam);
				}
			}
			try {
				cmax[352] = Float.parseFloat(field[19][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[352] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][3], FileRead32.samax35[1][3]);
					cmax[352] = ata2(amam);
				} else if (dsai[352] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][3]), Math.abs(FileRead32.samax35[1][3]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][2]), Math.abs(FileRead32.samax35[1][2]));
					amam = Math.max(ama1, ama2);
					cmax[352] = ata2(amam);
				} else if (dsai[352] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][2], -FileRead32.samax35[1][2]);
					cmax[352] = ata2(amam);
				}
			}
			// ask 1st mode (0) or not (1)
			if (rbun[20][0].getSelection()) {   // '1st mode を作成する
				// Item 354's flag sits between 353 and 355 in kcp0 order, although its row is on
				// screen below rows 18 and 19.
				csai[354] = 1;
			}
			if (rbun[20][1].getSelection()) {   // '1st mode は作らない
				csai[354] = 0;
			}
			// original minimum
			try {
				cmin[354] = Float.parseFloat(field[20][0].getText());
			} catch (NumberFormatException error) {
				cmin[354] = 0.0f;
			}
			// original maximum
			try {
				cmax[354] = Float.parseFloat(field[20][1].getText());
			} catch (NumberFormatException error) {
				// Upper limit of item 354. Column-13 values of 0.0345 and 0.0211 give ata2(0.0345)
				// = 0.04.
				amam = Math.max(FileRead32.samax35[0][13], FileRead32.samax35[1][13]);
				cmax[354] = ata2(amam);
			}
			// ask 2nd mode (0) or not (1)
			if (rbun[21][0].getSelection()) {   // '2nd mode を作成する
				csai[355] = 1;
			}
			if (rbun[21][1].getSelection()) {   // '2nd mode は作らない
				csai[355] = 0;
			}
			// 2nd mode
			if ( rbun[21][2].getSelection() ) {
				dsai[355] = 1;
			}
			if ( rbun[21][3].getSelection() ) {
				dsai[355] = 2;
			}
			if ( rbun[21][4].getSelection() ) {
				dsai[355] = 3;
			}
			try {
				cmin[355] = Float.parseFloat(field[21][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[355] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][14], FileRead32.samax35[1][14]);
					cmin[355] = ata2(amam);
				} else if (dsai[355] == 2) {
					// 0
					cmin[355] = 0.0f;
				} else if (dsai[355] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][15], -FileRead32.samax35[1][15]);
					cmin[355] = ata2(amam);
				}
			}
			try {
				cmax[355] = Float.parseFloat(field[21][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[355] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][15], FileRead32.samax35[1][15]);
					cmax[355] = ata2(amam);
				} else if (dsai[355] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][15]), Math.abs(FileRead32.samax35[1][15]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][14]), Math.abs(FileRead32.samax35[1][14]));
					amam = Math.max(ama1, ama2);
					cmax[355] = ata2(amam);
				} else if (dsai[355] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][14], -FileRead32.samax35[1][14]);
					cmax[355] = ata2(amam);
				}
			}
			// ask 3rd mode (0) or not (1)
			if (rbun[22][0].getSelection()) {   // '3rd mode を作成する
				csai[356] = 1;
			}
			if (rbun[22][1].getSelection()) {   // '3rd mode は作らない
				csai[356] = 0;
			}
			// 3rd mode
			if ( rbun[22][2].getSelection() ) {
				dsai[356] = 1;
			}
			if ( rbun[22][3].getSelection() ) {
				dsai[356] = 2;
			}
			if ( rbun[22][4].getSelection() ) {
				dsai[356] = 3;
			}
			try {
				cmin[356] = Float.parseFloat(field[22][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[356] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][8], FileRead32.samax35[1][8]);
					cmin[356] = ata2(amam);
				} else if (dsai[356] == 2) {
					// 0
					cmin[356] = 0.0f;
				} else if (dsai[356] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][9], -FileRead32.samax35[1][9]);
					cmin[356] = ata2(amam);
				}
			}
			try {
				cmax[356] = Float.parseFloat(field[22][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[356] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][9], FileRead32.samax35[1][9]);
					cmax[356] = ata2(amam);
				} else if (dsai[356] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][9]), Math.abs(FileRead32.samax35[1][9]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][8]), Math.abs(FileRead32.samax35[1][8]));
					amam = Math.max(ama1, ama2);
					cmax[356] = ata2(amam);
				} else if (dsai[356] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][8], -FileRead32.samax35[1][8]);
					cmax[356] = ata2(amam);
				}
			}
			// ask 4th mode (0) or not (1)
			if (rbun[23][0].getSelection()) {   // '4th mode を作成する
				csai[357] = 1;
			}
			if (rbun[23][1].getSelection()) {   // '4th mode は作らない
				csai[357] = 0;
			}
			// 4th mode
			if ( rbun[23][2].getSelection() ) {
				dsai[357] = 1;
			}
			if ( rbun[23][3].getSelection() ) {
				dsai[357] = 2;
			}
			if ( rbun[23][4].getSelection() ) {
				dsai[357] = 3;
			}
			try {
				cmin[357] = Float.parseFloat(field[23][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[357] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][10], FileRead32.samax35[1][10]);
					cmin[357] = ata2(amam);
				} else if (dsai[357] == 2) {
					// 0
					cmin[357] = 0.0f;
				} else if (dsai[357] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax35[0][11], -FileRead32.samax35[1][11]);
					cmin[357] = ata2(amam);
				}
			}
			try {
				cmax[357] = Float.parseFloat(field[23][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[357] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax35[0][11], FileRead32.samax35[1][11]);
					cmax[357] = ata2(amam);
				} else if (dsai[357] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax35[0][11]), Math.abs(FileRead32.samax35[1][11]));
					ama2 = Math.max(Math.abs(FileRead32.samax35[0][10]), Math.abs(FileRead32.samax35[1][10]));
					amam = Math.max(ama1, ama2);
					cmax[357] = ata2(amam);
				} else if (dsai[357] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax35[0][10], -FileRead32.samax35[1][10]);
					cmax[357] = ata2(amam);
				}
			}
			// ask P1 主応力 (0) or not (1)
			if (rbun[24][0].getSelection()) {   // 'P1 主応力を作成する
				csai[361] = 1;
			}
			if (rbun[24][1].getSelection()) {   // 'P1 主応力は作らない
				csai[361] = 0;
			}
			// P1 主応力
			if ( rbun[24][2].getSelection() ) {
				dsai[361] = 1;
			}
			if ( rbun[24][3].getSelection() ) {
				dsai[361] = 2;
			}
			if ( rbun[24][4].getSelection() ) {
				dsai[361] = 3;
			}
			try {
				cmin[361] = Float.parseFloat(field[24][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[361] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][0], FileRead32.samax36[1][0]);
					cmin[361] = ata1(amam);
				} else if (dsai[361] == 2) {
					// 0
					cmin[361] = 0.0f;
				} else if (dsai[361] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][1], -FileRead32.samax36[1][1]);
					cmin[361] = ata1(amam);
				}
			}
			try {
				cmax[361] = Float.parseFloat(field[24][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[361] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][1], FileRead32.samax36[1][1]);
					cmax[361] = ata1(amam);
				} else if (dsai[361] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][1]), Math.abs(FileRead32.samax36[1][1]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][0]), Math.abs(FileRead32.samax36[1][0]));
					amam = Math.max(ama1, ama2);
					cmax[361] = ata1(amam);
				} else if (dsai[361] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][0], -FileRead32.samax36[1][0]);
					cmax[361] = ata1(amam);
				}
			}
			// ask P2 主応力 (0) or not (1)
			if (rbun[25][0].getSelection()) {   // 'P2 主応力を作成する
				csai[362] = 1;
			}
			if (rbun[25][1].getSelection()) {   // 'P2 主応力は作らない
				csai[362] = 0;
			}
			// P2 主応力
			if ( rbun[25][2].getSelection() ) {
				dsai[362] = 1;
			}
			if ( rbun[25][3].getSelection() ) {
				dsai[362] = 2;
			}
			if ( rbun[25][4].getSelection() ) {
				dsai[362] = 3;
			}
			try {
				cmin[362] = Float.parseFloat(field[25][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[362] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][2], FileRead32.samax36[1][2]);
					cmin[362] = ata1(amam);
				} else if (dsai[362] == 2) {
					// 0
					cmin[362] = 0.0f;
				} else if (dsai[362] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][3], -FileRead32.samax36[1][3]);
					cmin[362] = ata1(amam);
				}
			}
			try {
				cmax[362] = Float.parseFloat(field[25][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[362] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][3], FileRead32.samax36[1][3]);
					cmax[362] = ata1(amam);
				} else if (dsai[362] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][3]), Math.abs(FileRead32.samax36[1][3]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][2]), Math.abs(FileRead32.samax36[1][2]));
					amam = Math.max(ama1, ama2);
					cmax[362] = ata1(amam);
				} else if (dsai[362] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][2], -FileRead32.samax36[1][2]);
					cmax[362] = ata1(amam);
				}
			}
			// ask P3 主応力 (0) or not (1)
			if (rbun[26][0].getSelection()) {   // 'P3 主応力を作成する
				csai[363] = 1;
			}
			if (rbun[26][1].getSelection()) {   // 'P3 主応力は作らない
				csai[363] = 0;
			}
			// P3 主応力
			if ( rbun[26][2].getSelection() ) {
				dsai[363] = 1;
			}
			if ( rbun[26][3].getSelection() ) {
				dsai[363] = 2;
			}
			if ( rbun[26][4].getSelection() ) {
				dsai[363] = 3;
			}
			try {
				cmin[363] = Float.parseFloat(field[26][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[363] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][20], FileRead32.samax36[1][20]);
					cmin[363] = ata1(amam);
				} else if (dsai[363] == 2) {
					// 0
					cmin[363] = 0.0f;
				} else if (dsai[363] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][21], -FileRead32.samax36[1][21]);
					cmin[363] = ata1(amam);
				}
			}
			try {
				cmax[363] = Float.parseFloat(field[26][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[363] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][21], FileRead32.samax36[1][21]);
					cmax[363] = ata1(amam);
				} else if (dsai[363] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][21]), Math.abs(FileRead32.samax36[1][21]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][20]), Math.abs(FileRead32.samax36[1][20]));
					amam = Math.max(ama1, ama2);
					cmax[363] = ata1(amam);
				} else if (dsai[363] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][20], -FileRead32.samax36[1][20]);
					cmax[363] = ata1(amam);
				}
			}
			// ask 曲げの等高線 (0) or not (1)
			if (rbun[27][0].getSelection()) {   // '曲げの等高線を作成する
				// Item 366's flag is independent of maru and nanb, which come from the rbun[3] and
				// rbun[4] groups further below.
				csai[366] = 1;
			}
			if (rbun[27][1].getSelection()) {   // '曲げの等高線は作らない
				csai[366] = 0;
			}
			// original minimum
			try {
				cmin[366] = Float.parseFloat(field[27][0].getText());
			} catch (NumberFormatException error) {
				// Same signed rounding as in 目盛設定: a minimum of -4.2 rounds to -5, and when both
				// values are positive the limit becomes 0.
				amam = Math.min(FileRead32.samax36[0][18], FileRead32.samax36[1][18]);
				if (amam > 0) {
					cmin[366] = 0.0f;
				} else if (amam == FileRead32.samax36[0][18]) {
					cmin[366] = FileRead32.samax36[0][18];
					if (cmin[366] < 0) {
						cmin[366] = -ata1(Math.abs(cmin[366]));
					} else {
						cmin[366] = ata1(cmin[366]);
					}
				} else {
					cmin[366] = FileRead32.samax36[1][18];
					if (cmin[366] < 0) {
						cmin[366] = -ata1(Math.abs(cmin[366]));
					} else {
						cmin[366] = ata1(cmin[366]);
					}
				}
			}
			// original maximum
			try {
				cmax[366] = Float.parseFloat(field[27][1].getText());
			} catch (NumberFormatException error) {
				amam = Math.max(FileRead32.samax36[0][19], FileRead32.samax36[1][19]);
				cmax[366] = ata1(amam);
			}
			// ask 軸力の等高線 (0) or not (1)
			if (rbun[28][0].getSelection()) {   // '軸力の等高線を作成する
				csai[367] = 1;
			}
			if (rbun[28][1].getSelection()) {   // '軸力の等高線は作らない
				csai[367] = 0;
			}
			// 軸力の等高線
			if ( rbun[28][2].getSelection() ) {
				dsai[367] = 1;
			}
			if ( rbun[28][3].getSelection() ) {
				dsai[367] = 2;
			}
			if ( rbun[28][4].getSelection() ) {
				dsai[367] = 3;
			}
			try {
				cmin[367] = Float.parseFloat(field[28][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[367] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][14], FileRead32.samax36[1][14]);
					cmin[367] = ata1(amam);
				} else if (dsai[367] == 2) {
					// 0
					cmin[367] = 0.0f;
				} else if (dsai[367] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][15], -FileRead32.samax36[1][15]);
					cmin[367] = ata1(amam);
				}
			}
			try {
				cmax[367] = Float.parseFloat(field[28][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[367] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][15], FileRead32.samax36[1][15]);
					cmax[367] = ata1(amam);
				} else if (dsai[367] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][15]), Math.abs(FileRead32.samax36[1][15]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][14]), Math.abs(FileRead32.samax36[1][14]));
					amam = Math.max(ama1, ama2);
					cmax[367] = ata1(amam);
				} else if (dsai[367] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][14], -FileRead32.samax36[1][14]);
					cmax[367] = ata1(amam);
				}
			}
			// ask Qx 等高線 (0) or not (1)
			if (rbun[29][0].getSelection()) {   // 'Qx 等高線を作成する
				// Item 368 is the last number the scan below reaches, so when flagged it is always
				// the final entry of kcp0.
				csai[368] = 1;
			}
			if (rbun[29][1].getSelection()) {   // 'Qx 等高線は作らない
				csai[368] = 0;
			}
			// Qx 等高線
			if ( rbun[29][2].getSelection() ) {
				dsai[368] = 1;
			}
			if ( rbun[29][3].getSelection() ) {
				dsai[368] = 2;
			}
			if ( rbun[29][4].getSelection() ) {
				dsai[368] = 3;
			}
			try {
				cmin[368] = Float.parseFloat(field[29][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[368] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax36[0][16], FileRead32.samax36[1][16]);
					cmin[368] = ata1(amam);
				} else if (dsai[368] == 2) {
					// 0
					cmin[368] = 0.0f;
				} else if (dsai[368] == 3) {
					// -(original maximum)
					amam = Math.min(-FileRead32.samax36[0][17], -FileRead32.samax36[1][17]);
					cmin[368] = ata1(amam);
				}
			}
			try {
				cmax[368] = Float.parseFloat(field[29][1].getText());
			} catch (NumberFormatException error) {
				if (dsai[368] == 1) {
					// original maximum
					amam = Math.max(FileRead32.samax36[0][17], FileRead32.samax36[1][17]);
					cmax[368] = ata1(amam);
				} else if (dsai[368] == 2) {
					// original maximum と original minimum(の絶対値)のうち小さくない方の値
					// （のcutOFF）
					ama1 = Math.max(Math.abs(FileRead32.samax36[0][17]), Math.abs(FileRead32.samax36[1][17]));
					ama2 = Math.max(Math.abs(FileRead32.samax36[0][16]), Math.abs(FileRead32.samax36[1][16]));
					amam = Math.max(ama1, ama2);
					cmax[368] = ata1(amam);
				} else if (dsai[368] == 3) {
					// -(original minimum)
					amam = Math.max(-FileRead32.samax36[0][16], -FileRead32.samax36[1][16]);
					cmax[368] = ata1(amam);
				}
			}
			// csai[i]=1 の項目番号を順につめて kcp0 に格納し、その数を items0 とする
			int k = -1;
			for (int i = 321; i < 369; i++) {
				if (csai[i] == 1) {
					k++;
					kcp0[k] = i;
				}
			}
			items0 = k + 1;
			// 最終入力データの表現
			atai = String.format("%8.3f", hscal);
			field[10][0].setText(atai);
			atai = String.format("%8.3f", cmin[365]);
			field[11][0].setText(atai);
			atai = String.format("%8.3f", cmax[365]);
			field[11][1].setText(atai);
			atai = String.format("%8.3f", cmin[353]);
			field[12][0].setText(atai);
			atai = String.format("%8.3f", cmax[353]);
			field[12][1].setText(atai);
			atai = String.format("%8.1f", cmin[364]);
			field[13][0].setText(atai);
			atai = String.format("%8.1f", cmax[364]);
			field[13][1].setText(atai);
			atai = String.format("%8.1f", cmin[341]);
			field[15][0].setText(atai);
			atai = String.format("%8.1f", cmax[341]);
			field[15][1].setText(atai);
			atai = String.format("%8.1f", cmin[342]);
			field[16][0].setText(atai);
			atai = String.format("%8.1f", cmax[342]);
			field[16][1].setText(atai);
			atai = String.format("%8.1f", cmax[343]);
			label[17][6].setText(atai);
			atai = String.format("%8.4f", bai[343]);
			field[17][0].setText(atai);
			atai = String.format("%8.3f", cmin[351]);
			field[18][0].setText(atai);
			atai = String.format("%8.3f", cmax[351]);
			field[18][1].setText(atai);
			atai = String.format("%8.3f", cmin[352]);
			field[19][0].setText(atai);
			atai = String.format("%8.3f", cmax[352]);
			field[19][1].setText(atai);
			atai = String.format("%8.3f", cmin[354]);
			field[20][0].setText(atai);
			atai = String.format("%8.3f", cmax[354]);
			field[20][1].setText(atai);
			atai = String.format("%8.3f", cmin[355]);
			field[21][0].setText(atai);
			atai = String.format("%8.3f", cmax[355]);
			field[21][1].setText(atai);
			atai = String.format("%8.3f", cmin[356]);
			field[22][0].setText(atai);
			atai = String.format("%8.3f", cmax[356]);
			field[22][1].setText(atai);
			atai = String.format("%8.3f", cmin[357]);
			field[23][0].setText(atai);
			atai = String.format("%8.3f", cmax[357]);
			field[23][1].setText(atai);
			atai = String.format("%8.1f", cmin[361]);
			field[24][0].setText(atai);
			atai = String.format("%8.1f", cmax[361]);
			field[24][1].setText(atai);
			atai = String.format("%8.1f", cmin[362]);
			field[25][0].setText(atai);
			atai = String.format("%8.1f", cmax[362]);
			field[25][1].setText(atai);
			atai = String.format("%8.1f", cmin[363]);
			field[26][0].setText(atai);
			atai = String.format("%8.1f", cmax[363]);
			field[26][1].setText(atai);
			atai = String.format("%8.1f", cmin[366]);
			field[27][0].setText(atai);
			atai = String.format("%8.1f", cmax[366]);
			field[27][1].setText(atai);
			atai = String.format("%8.1f", cmin[367]);
			field[28][0].setText(atai);
			atai = String.format("%8.1f", cmax[367]);
			field[28][1].setText(atai);
			atai = String.format("%8.1f", cmin[368]);
			field[29][0].setText(atai);
			atai = String.format("%8.1f", cmax[368]);
			field[29][1].setText(atai);
			// 歪・応力図の実行条件
			// 曲げ のスケール入力
			if (rbun[3][0].getSelection()) {   // '曲げのvector
				maru = 1;
				try {
					scam = Float.parseFloat(field[3][0].getText());
				} catch (NumberFormatException error) {
					scam = 0;
				}
			}
			if (rbun[3][1].getSelection()) {   // '曲げの等高線のみ
				maru = 0;
			}
			if (rbun[4][0].getSelection()) {   // '軸力・曲げの vector
				nanb = 1;
			}
			if (rbun[4][1].getSelection()) {   // '軸力・曲げの vector 図は作成しない
				nanb = 0;
			}
			// Runs after the rbun[3] and rbun[4] checks, so choosing 無 here forces nanb and maru
			// to 0 whatever those groups show.
			if (rbun[2][0].getSelection()) {   // '歪の等高線
				phpi = 1;
			}
			if (rbun[2][1].getSelection()) {   // '歪の等高線は作成しない
				phpi = 0;
				nanb = 0;
				maru = 0;
			}
			if (rbun[5][0].getSelection()) {   // '歪のvector
				nsai = 1;
			}
			if (rbun[5][1].getSelection()) {   // '歪のvector は作図しない
				nsai = 0;
			}
			// 膨らみの指定スケール futosa
			try {
				futosa = Float.parseFloat(field[1][0].getText());
			} catch (NumberFormatException error) {
				futosa = 0.2f;
			}
			// 等高線の作図タイプ 鉄筋量・鉄筋比 saib
			if (rbun[9][0].getSelection()) {   // '鉄筋
				saib = 0;
			}
			if (rbun[9][1].getSelection()) {   // '鉄筋比
				saib = 1;
			}
			// The four steps run in this fixed order on the UI thread after every static above has
			// been set. The window stays unresponsive until PsDraw returns and the status label
			// changes.
			Mmaxmin1 obj6 = new Mmaxmin1();
			obj6.main();
			Mmaxmin2 obj7 = new Mmaxmin2();
			obj7.main();
			Ylevel obj8 = new Ylevel();
			obj8.main();
			PsDraw obj9 = new PsDraw();
			obj9.main();
			// 完了を表示
			label[8][13].setText("完　了");
		}
		// 終了
		if (e.getSource() == button[1][1]) {
			menuFileExit();
		}
	}

    /**
     * Ends the JVM directly, so the event loop in the constructor never resumes and no widget or
     * colour is disposed first.
     */
    public void menuFileExit() {
        System.exit(0);
    }


    /**
    * atai1を小数点第keta位で四捨五入する。
    */
    public float roundingoff( float    atai1,	 //四捨五入したい数値
                            	int  keta	  //小数点のくらい
                            ){
    	// Rounds half away from zero at keta decimals: it scales by 10^keta, adds 0.5 to the
    	// magnitude and truncates. 0.033333 with keta 3 gives 33.833, then 33 and 0.033; -1.2345
    	// with keta 2 gives 123.95, then 123 and -1.23.
    	int     atai0;
    	float   atai2; 		// 領域確保
    	float   dketa = keta;	//integer -> float

    // Zero takes the negative branch and yields -0.0f, which the tolerance check then turns into
    // +0.0f.
    if( atai1 > 0.0 ){
    	atai0 = (int)( atai1 * Math.pow(10,dketa) + 0.5 );
    	atai2 = (float) atai0 / (float) Math.pow(10,dketa);
    }else{
    		 atai0 = (int)(-atai1 * Math.pow(10,dketa) + 0.5 );
    		 atai2 = - (float) atai0 / (float) Math.pow(10,dketa);
    		 // Any negative result with a magnitude below 1e-5 becomes positive zero, so such
    		 // values print as 0.000 rather than -0.000.
    		 if( Math.abs(0.0+atai2) <1e-5 ) atai2=0.0f;
    	  }
	return atai2;
	}//End Method: roundingoff()

    /**
     * awatを切りのよい値に切り上げ、その逆数の10倍を小数点第3位で四捨五入して返す。
     */
        public float bai1( float awat ){
  	 // Rounds awat up to a step of 100 above 100, of 10 above 10, or of 1 otherwise, then returns
  	 // 10 divided by that value, rounded to three decimals. 237 becomes 300, 0.0333 and then
  	 // 0.033; 7.2 becomes 8 and then 1.25.
  	 float awat1 = 0.0f;
  	 float awat2 = 0.0f;
  	 int acyu;

         // The branches above 1000 and above 100 compute the same step of 100, so 1500.5 rounds to
         // 1600 just as 150.5 rounds to 200.
         if( awat > 1000.0f ){
             // Adding 99.999 before truncating rounds up any excess of at least 0.001 over a
             // multiple of 100: 300.0 stays 300, while 300.5 becomes 400.
             acyu  = (int) ((awat + 99.999f) / 100.0f);		  //切り上げ
             awat1 = acyu * 100.0f;			  //第1位の切り上げ
         }else if( awat > 100.0f ){
             acyu  = (int) ((awat + 99.999f) / 100.0f);		  //切り上げ
             awat1 = acyu * 100.0f;			  //第1位の切り上げ
         } else if( awat > 10.0f ){
             acyu  = (int) ((awat + 9.999f) / 10.0f);	  //切り上げ
             awat1 = acyu * 10.0f;	  //第1位の切り上げ
          } else {
             acyu  = (int) (awat + 0.999f);		  //数値の整数化：切り上げ
             awat1 = acyu;
       }//end if
       awat2 = roundingoff(  1.0f / awat1 * 10.0f ,  3);
  	 return  awat2;
    }//end method bai1


    /**
     * awatを有効桁1桁に切り上げ、その逆数を10倍して整数化した値を返す。
     */
    public float bai2( float awat ){
   	 // Rounds awat up at its first significant decimal, for values from 0.00001 upward, then turns
   	 // the rounded value into ten times its reciprocal. 0.23 rounds to 0.3, and 0.0047 rounds to
   	 // 0.005.
   	 float awat1 = 0.0f;
   	 float awat2 = 0.0f;
  	 int acyu;

   	 // From 1 upward the value rounds up to a whole number. 2.3 becomes 3, while 2.0 and 2.0005
   	 // stay 2 because an excess under 0.001 is absorbed.
   	 if( awat >= 1.0     ){
   		 acyu  = (int) (awat + 0.999f);  // 小数点第1位切り上げ
   		 awat1 = acyu;
   	   }else if( awat >= 0.1 ){
   		     acyu  = (int) ((awat + 0.0999f) * 10.0f); // 小数点第2位切り上げ。
   		       awat1 = acyu / 10.0f;
   		 }else if( awat >= 0.01 ){
   			     acyu  = (int) ((awat + 0.00999f) * 100.0f); // 小数点第3位切り上げ
   			       awat1 = acyu / 100.0f;
                }else if( awat >= 0.001 ){
   			     acyu  = (int) ((awat + 0.000999f) * 1000.0f); // 小数点第4位切り上げ
   			       awat1 = acyu / 1000.0f;
                }else if( awat >= 0.0001 ){
   		             acyu  = (int) ((awat + 0.0000999f) * 10000.0f); // 小数点第5位切り上げ
   		       	    awat1 = acyu / 10000.0f;
                }else if( awat >= 0.00001 ){
   		             acyu  = (int) ((awat + 0.00000999f) * 100000.0f);
   		       	    awat1 = acyu / 100000.0f;
                }//end if
   	  // awat below 0.00001 (including zero) leaves awat1 at 0, so 1/awat1 is infinite or NaN and
   	  // the int cast gives Integer.MAX_VALUE or 0; the int cast drops the fraction after the
   	  // times-10, e.g. 0.3 -> 33.3 -> 33 and 2.3 -> 3 -> 3.33 -> 3.
   	  awat2 = (int) (1.0f / awat1 * 10);
    return  awat2;
   }//end method bai2

    /**
     * awat2の絶対値を切りのよい値に切り上げ、元の符号を付けて返す。
     */
    public float ata1( float awat2 ){
   	 // Rounds the magnitude of awat2 up to a tidy step (100 above 100, 10 above 10, otherwise 1)
   	 // and puts the sign back. 237 gives 300, -4.2 gives -5, 12.5 gives 20 and 10 stays 10. Small
   	 // magnitudes such as 0.0005 come out as zero.
   	 float awat1 = 0.0f;
   	 float awat = Math.abs( awat2 );
   	 int acyu;

   if( awat > 1000.0f ){
   	acyu = (int) ((awat + 99.999f) / 100.0f);		//切り上げ
   	awat1 = acyu * 100.0f;			//第1位の切り上げ
   }else if( awat > 100.0f ){
   	acyu = (int) ((awat + 99.999f) / 100.0f);		//切り上げ
   	awat1 = acyu * 100.0f;			//第1位の切り上げ
   } else if( awat > 10.0f ){
   	acyu = (int) ((awat + 9.999f) / 10.0f);		//切り上げ
   	awat1 = acyu * 10.0f;			//第1位の切り上げ
   } else {
   	acyu = (int) (awat + 0.999f);		//数値の整数化：切り上げ
   	awat1 = acyu;
   }

       // The test is strictly greater than zero, so a zero input returns -0.0f, which %8.1f shows
       // as -0.0 in the fields.
       if( awat2 > 0.0f ) return  awat1;
       else return -awat1;
    }//end method ata1

    /**
     * awat2の絶対値を小数の桁に応じて切り上げ、元の符号を付けて返す。
     */
    public float ata2( float awat2 ){
   	    // Rounds the magnitude of awat2 up at one decimal for values of 0.1 and more, otherwise at
   	    // the first significant decimal down to 0.00001, and puts the sign back. 2.34 gives 2.4,
   	    // 0.0123 gives 0.02 and -0.0456 gives -0.05. Magnitudes under 0.00001 become zero.
   	    float awat1 = 0.0f;
   	    float awat = Math.abs( awat2 );
    	int acyu;

    // The first two branches do the same computation, so values of 1 and more also round at one
    // decimal: 12.34 becomes 12.4, not a whole number.
    if( awat >= 1.0     ){
    	acyu  = (int) ((awat + 0.0999f) * 10.0f);	// 小数点第2位切り上げ。
    	awat1 = acyu / 10.0f;
    }else if( awat >= 0.1 ){
    	acyu  = (int) ((awat + 0.0999f) * 10.0f);	// 小数点第2位切り上げ。
    	awat1 = acyu / 10.0f;
 	}else if( awat >= 0.01 ){
 	    acyu  = (int) ((awat + 0.00999f) * 100.0f);	// 小数点第3位切り上げ
 	    awat1 = acyu / 100.0f;
     }else if( awat >= 0.001 ){
 	    acyu  = (int) ((awat + 0.000999f) * 1000.0f);	// 小数点第4位切り上げ
 	    awat1 = acyu / 1000.0f;
     }else if( awat >= 0.0001 ){
 	    acyu  = (int) ((awat + 0.0000999f) * 10000.0f);	// 小数点第5位切り上げ
 	    awat1 = acyu / 10000.0f;
     }else if( awat >= 0.00001 ){
 	    acyu  = (int) ((awat + 0.00000999f) * 100000.0f);
 	    awat1 = acyu / 100000.0f;
     }//end if

    // As in ata1, zero returns negative zero. A tiny positive input below 0.00001 returns positive
    // zero, and a tiny negative one returns negative zero.
    if( awat2 > 0.0f ) return  awat1;
    else return -awat1;

    }//end method ata2
}
