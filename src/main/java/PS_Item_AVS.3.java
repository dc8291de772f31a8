import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/*
 * AVS グラフの作成
 * Window システムから PS ファイルを作成する
 */
public class PS_Item_AVS extends SelectionAdapter {
	static String filem1;  // FEM データ .fem ファイルの指定
	static String filem2;  // 応答データ .txt ファイル
	static String filem6;  // 点指定 .txt ファイル
	static String filem7;  // 作成した .ps ファイルを置くフォルダ等のファイル名
	static String filemps; // 作成するPSファイル（ファイル名）
	static String pathn;   // path名（.fem)
	static String pathn2;  // path名（.txt)
	static float fxmax9, fxmin9, fymax9, fymin9;  // 作成したい座標範囲
	static int[] kpr;           // 点指定の各点の node No.
	static {
		kpr = new int[5];
	}
	static int kpri;            // 指定点数
	static int nstart, nend;    // 指定開始・終点 
	static String[] komen;      // 応答データ のタイトル
	static {
		komen = new String[5];
	}
	static float hscal;    // 変形図作成尺度
	static float[] cmin;   // 出力項目の最小値
	static {
		cmin = new float[500];
	}
	static float[] cmax; // 出力項目の最大値
	static {
		cmax = new float[500];
	}
	static float[] bai; // 鉄筋比ー等高線色倍率
	static {
		bai = new float[500];
	}
	static int maru; // 曲げの vector (1) / 等高線のみ (0)
	static int nanb; // 軸力・曲げの vector 図 (1) / 作成しない (0)
	static int nsai; // 歪のベクトル表示
	static int phpi; // 歪の等高線 (1) / 作成しない (0)
	static int saib; // = '0': 鉄筋量による等高線
					 // = '1': 鉄筋比による等高線
	static float scam; // 曲げのスケール
	static float futosa;  // 膨らみの指定スケール
	static int nsaiz; // 歪の小数第保存位数
	private Display display;
	private Text[][] field = new Text[40][20];
	private Label[][] label = new Label[40][20];
	private Button[][] button = new Button[40][20];
	private Button[][] rbun = new Button[40][20];    // 各種 check
											         // rbun[*][0] : 作成する, rbun[*][1] : 作成しない
													 // rbun[12]-[29] の [2]-[4] : 等高線の範囲の決め方 (dsai = 1, 2, 3)
	private String atai;
	private int[] csai = new int[500];
	static int[] dsai = new int[500];
	static int[] kcp0 = new int[500];
	static int items0;
	static float[][] hepx = new float[10][2],  // 応答データ作図座標
                     hepy = new float[10][2];  // (start, end)(node#)
	private float hmmax1;  // 鉄筋量(+) の最大絶対値
	private float ymmax1;
	private float ama1, ama2, amam;
	
	public void widgetSelected(SelectionEvent e) {
		// fem file
		if (e.getSource() == button[0][1]) {
			Shell shell2 = new Shell(display);
			FileDialog dialog = new FileDialog(shell2, SWT.OPEN);		
			filem1 = dialog.open();
			pathn = dialog.getFilterPath();
			field[0][1].setText(filem1);
			shell2.dispose(); 
			FileRead obj1 = new FileRead();
			obj1.main();
		}
		// response file
		if (e.getSource() == button[0][0]) {
			Shell shell2 = new Shell(display);
			FileDialog dialog = new FileDialog(shell2, SWT.OPEN);		
			filem2 = dialog.open();
			pathn2 = dialog.getFilterPath();
			field[0][0].setText(filem2);
			shell2.dispose(); 
			int ra1 = filem2.length();
			int ra2 = pathn2.length();
			// Strips the folder prefix, its separator and the last four characters (the extension)
			// from the chosen path. For example, a path of "C:\d\res.txt" with a filter path of
			// "C:\d" gives "res". The result assumes the dialog returned a file inside pathn2 with
			// a four-character extension, and a cancelled dialog (null) fails at the length call
			// above.
			String filem = filem2.substring(ra2 + 1, ra1 - 4);
			// The PS output base name reuses the response file's folder and stem with a backslash
			// separator, so the output lands next to the response data under the same stem.
			filemps = pathn2 + "\\" + filem;
			FileRead_inp obj2 = new FileRead_inp();
			obj2.main();
			// The response-file branch must run FileRead_inp before FileRead32, because the labels
			// below read static results that those readers leave behind.
			atai = String.format("%8.3f",FileRead_inp.fxmin0s);
			label[8][4].setText(atai);
			atai = String.format("%8.3f",FileRead_inp.fxmax0s);
			label[8][5].setText(atai);
			atai = String.format("%8.3f",FileRead_inp.fymin0s);
			label[8][6].setText(atai);
			atai = String.format("%8.3f",FileRead_inp.fymax0s);
			label[8][7].setText(atai);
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
			// Same larger-magnitude choice for columns 2 and 3. Neither hmmax1 nor ymmax1 is read
			// again in this class.
			if (Math.abs(FileRead32.samax34[1][3]) >= (Math.abs(FileRead32.samax34[1][2]))) {
				ymmax1 = Math.abs(FileRead32.samax34[1][3]);
			} else {
				ymmax1 = Math.abs(FileRead32.samax34[1][2]);
			}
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
			atai = String.format("%8.1f",FileRead32.samax34[1][4]);
			label[17][4].setText(atai);
			// samax35 の項目最大値入力
			atai = String.format("%8.3f",FileRead32.samax35[0][4]);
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
			Shell shell2 = new Shell(display);
			FileDialog dialog = new FileDialog(shell2, SWT.OPEN);
			dialog.setFilterPath(pathn);
			filem6 = dialog.open();
			field[0][5].setText(filem6);
			shell2.dispose();
			// ファイル読み込み
			PointRead obj10 = new PointRead();
			obj10.main();
			// kpri comes from the point file and indexes kpr and komen, which have five slots
			// each. A file with more than five points overruns them, and fields [0][6]..[0][15]
			// hold only five points and five titles.
			kpri = PointRead.pokou;
			for (int i = 0; i < kpri; i++) {
				kpr[i] = PointRead.point[i];
				komen[i] = PointRead.sname[i];
				String stz1 = String.format("%5d", kpr[i]);
				field[0][6 + i].setText(stz1);
				field[0][11 + i].setText(komen[i]);
			}
		}
		// 作成した .ps ファイルを置くフォルダ等のファイル名
		if (e.getSource() == button[0][6]) {
			Shell shell2 = new Shell(display);
			FileDialog dialog = new FileDialog(shell2, SWT.OPEN);
			dialog.setFilterPath(pathn);
			filem7 = dialog.open();
			field[0][16].setText(filem7);
			shell2.dispose();
		}
		// 各項目の範囲の設定
		if (e.getSource() == button[1][2]) {
			// label[10], label[11] 入力値の読み取りと格納
			try {
				// This button only previews the ranges. It fills in any blank field with a derived
				// default and writes the result back to the field. The PS button repeats the same
				// derivation, so a value shown here is parsed again there as user input.
				hscal = Float.parseFloat(field[10][0].getText());
			} catch (NumberFormatException error) {
				hscal = (float) 1.0;
			}
			try {
				cmin[365] = Float.parseFloat(field[11][0].getText());
			} catch (NumberFormatException error) {
				cmin[365] = (float) 0.0;
			}
			try {
				cmax[365] = Float.parseFloat(field[11][1].getText());
			} catch (NumberFormatException error) {
				cmax[365] = (float) 1.0;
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
			try {
				cmin[353] = Float.parseFloat(field[12][0].getText());
			} catch (NumberFormatException error) {
				// dsai 1 uses the data range as is. dsai 2 anchors the minimum at 0 and uses the
				// largest magnitude as the maximum. dsai 3 mirrors the range by negating the
				// opposite extreme. For example, rows with min -2 and max 5 give 1: [-2,5], 2:
				// [0,5], 3: [-5,2]. The CX item rounds with ata2, and most of the other items use
				// ata1.
				if (dsai[353] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][4], FileRead32.samax35[1][4]);
					cmin[353] = ata2(amam);
				} else if (dsai[353] == 2) {
					// 0
					cmin[353] = (float) 0.0;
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
					cmin[364] = (float) 0.0;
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
					// Console trace of the two row values used for the default minimum. It appears
					// only in this preview branch.
					System.out.printf("%10.1f %10.1f%n", FileRead32.samax34[0][1], FileRead32.samax34[1][1]);
					cmin[341] = ata1(amam);
				} else if (dsai[341] == 2) {
					// 0
					cmin[341] = (float) 0.0;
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
					cmin[342] = (float) 0.0;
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
			cmin[343] = (float) 0.0;
			cmax[343] = ata1(FileRead32.samax34[1][4]);
			try {
				bai[343] = Float.parseFloat(field[17][0].getText());
			} catch (NumberFormatException error) {
				// The default colour factor is the reciprocal of the rounded maximum, so a zero
				// maximum produces Infinity here rather than an exception.
				bai[343] = 1 / cmax[343];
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
					cmin[351] = (float) 0.0;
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
					cmin[352] = (float) 0.0;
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
				// The 1st mode has no range-mode radios. A blank minimum becomes 0, and a blank
				// maximum is the rounded larger of the two row maxima.
				cmin[354] = Float.parseFloat(field[20][0].getText());
			} catch (NumberFormatException error) {
				cmin[354] = (float) 0.0;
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
					cmin[355] = (float) 0.0;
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
					cmin[356] = (float) 0.0;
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
					cmin[357] = (float) 0.0;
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
					cmin[361] = (float) 0.0;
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
					cmin[362] = (float) 0.0;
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
					cmin[363] = (float) 0.0;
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
				amam = Math.min(FileRead32.samax36[0][18], FileRead32.samax36[1][18]);
				// Bending minimum: a positive minimum is clipped to 0. Otherwise the rounding is
				// applied to the magnitude and the sign is restored, so negative values round
				// outward symmetrically. The two equality branches only choose which row's value
				// to use, and that value equals amam in both.
				if (amam > 0) {
					cmin[366] = (float) 0.0;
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
					cmin[367] = (float) 0.0;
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
					cmin[368] = (float) 0.0;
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
			atai = String.format("%8.1f", cmin[365]);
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
			// Clears the completion text first, so a failure in the drawing chain below leaves the
			// label empty instead of showing a stale result.
			label[8][13].setText("");
			// 領域の指定 (読み込んだ範囲内に制限)
			try {
				fxmin9 = Float.parseFloat(field[8][0].getText());
				// User coordinates may only narrow the FEM extent read by FileRead. A blank or
				// unparsable field means the full extent. This clamps only one side of each bound,
				// and it does not check that min stays below max.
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
				// nstart and nend select the X/Y direction loop range [nstart, nend). Because
				// there is no else, if no radio is selected the previous values remain.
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
			try {
				// Each point field that parses sets kpri to its position plus one. As a result,
				// kpri is the index of the last filled field, not the count of filled fields; a
				// gap such as fields 1 and 3 filled still gives kpri 3, with kpr[1] = 0. Decimal
				// input is truncated toward zero by the cast.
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
				hscal = (float) 1.0;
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
				cmin[365] = (float) 0.0;
			}
			try {
				cmax[365] = Float.parseFloat(field[11][1].getText());
			} catch (NumberFormatException error) {
				cmax[365] = (float) 1.0;
			}
			// 項目フラグの読み取りと格納
			// ask 実行メニュー CX 変形 (0) or not (1)
			if (rbun[12][0].getSelection()) {   // 'CX 変形を作成する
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
			try {
				cmin[353] = Float.parseFloat(field[12][0].getText());
			} catch (NumberFormatException error) {
				if (dsai[353] == 1) {
					// original minimum
					amam = Math.min(FileRead32.samax35[0][4], FileRead32.samax35[1][4]);
					cmin[353] = ata2(amam);
				} else if (dsai[353] == 2) {
					// 0
					cmin[353] = (float) 0.0;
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
					cmin[364] = (float) 0.0;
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
				csai[322] = 1;
			}
			if (rbun[14][1].getSelection()) {   // '鉄筋は作らない
				csai[322] = 0;
			}
			// 鉄筋(+) 項目の等高線
			if (rbun[15][0].getSelection()) {   // '鉄筋(+) を作成する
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
					cmin[341] = (float) 0.0;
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
					cmin[342] = (float) 0.0;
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
				csai[343] = 1;
			}
			if (rbun[17][1].getSelection()) {   // '鉄筋比は作らない
				csai[343] = 0;
			}
			// 鉄筋比
			cmin[343] = (float) 0.0;
			cmax[343] = ata1(FileRead32.samax34[1][4]);
			try {
				bai[343] = Float.parseFloat(field[17][0].getText());
			} catch (NumberFormatException error) {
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
					cmin[351] = (float) 0.0;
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
					cmin[352] = (float) 0.0;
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
				csai[354] = 1;
			}
			if (rbun[20][1].getSelection()) {   // '1st mode は作らない
				csai[354] = 0;
			}
			// original minimum
			try {
				cmin[354] = Float.parseFloat(field[20][0].getText());
			} catch (NumberFormatException error) {
				cmin[354] = (float) 0.0;
			}
			// original maximum
			try {
				cmax[354] = Float.parseFloat(field[20][1].getText());
			} catch (NumberFormatException error) {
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
					cmin[355] = (float) 0.0;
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
					cmin[356] = (float) 0.0;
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
					cmin[357] = (float) 0.0;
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
					cmin[361] = (float) 0.0;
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
					cmin[362] = (float) 0.0;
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
					cmin[363] = (float) 0.0;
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
				csai[366] = 1;
			}
			if (rbun[27][1].getSelection()) {   // '曲げの等高線は作らない
				csai[366] = 0;
			}
			// original minimum
			try {
				cmin[366] = Float.parseFloat(field[27][0].getText());
			} catch (NumberFormatException error) {
				amam = Math.min(FileRead32.samax36[0][18], FileRead32.samax36[1][18]);
				if (amam > 0) {
					cmin[366] = (float) 0.0;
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
					cmin[367] = (float) 0.0;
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
					cmin[368] = (float) 0.0;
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
			atai = String.format("%8.1f", cmin[365]);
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
				// The bending scale is read only when the bending vector is chosen. A blank field
				// gives 0, and otherwise the previous scam is kept.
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
			if (rbun[2][0].getSelection()) {   // '歪の等高線
				phpi = 1;
			}
			// Turning off the strain contour also forces the axial/bending vector and bending
			// vector flags off, whatever their own radios say. This check must stay after those
			// radios are read.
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
				// Blank bulge scale defaults to 0.2.
				futosa = (float) 0.2;
			}
			// 等高線の作図タイプ 鉄筋量・鉄筋比 saib
			if (rbun[9][0].getSelection()) {   // '鉄筋
				saib = 0;
			}
			if (rbun[9][1].getSelection()) {   // '鉄筋比
				saib = 1;
			}
			// The order matters. The two max/min passes and Ylevel run before PsDraw, all of them
			// reading the statics set above; a new static they depend on has to be set before this
			// point.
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
}
