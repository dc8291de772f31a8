import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Extends SelectionAdapter, so an instance can be registered as an SWT selection listener and
 * override only the callbacks it needs; all other selection events fall through to empty defaults.
 */
public class PS_Item_AVS extends SelectionAdapter {
	static  int jika;
	static  int tenk;
	static String filem1;
	static String filem2;
	static String filem6;
	static String filem7;
	static String filemps;
	static String  pathn;
	static String  pathn2;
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
	static float fxmax9;
	static float fxmin9;
	static float fymax9;
	static float fymin9;
	static Label keika;
	/**
	 * kpr and komen both hold exactly five entries, indices 0 to 4.
	 */
	static int[] kpr = new int[5];
	static int kpri;
	static int nstart;
	static int nend;
	static String[] komen = new String[5];
	static float hscal;
	static float hscal2;
	/**
	 * cmin, cmax and bai hold 500 entries each, matching csai, dsai and kcp0; an index of 500 or
	 * more throws ArrayIndexOutOfBoundsException.
	 */
	static float[] cmin = new float[500];
	static float[] cmax = new float[500];
	static float[] bai=new float[500];
	static int njka;
	static int maru;
	static int nanb;
	static int nsai;
	static int phpi;
	static int saib;
	static float scam;
	static float futosa;
	static int nsaiz;
	static float sfutosa;
	static int scolr;
	private Display display;	
	/**
	 * The field, label, button, rbun and gr grids share one 40 by 20 shape, so row and column
	 * indices used for one grid stay in range for the others.
	 */
	private Text [][] field = new Text[40][20];
	private Label[][] label = new Label[40][20];
	private Button[][] button = new Button[40][20];
	private Button[][] rbun = new Button[40][20];
	private Label yokos1;
	static Color red;
	static Color blue;
	static Color remon;
	static Color pink;
	static Color green;
	static Color cyan;
	static Color orange;
	static Color violet;
	private String atai;
	private Group[][] gr = new Group[40][20];
	
	private int[] csai = new int[500];
	static int[] dsai = new int[500];
	static int[] kcp0 = new int[500];
	static int items0;
	/**
	 * hepx and hepy hold ten pairs of two floats, so the first index runs 0 to 9 and the second
	 * only 0 or 1.
	 */
	static float[][] hepx = new float[10][2];
	static float[][] hepy = new float[10][2];
	private float hmmax1;
	private float ymmax1;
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
	 * Only constructs an instance and discards it; no Display event loop runs here, so nothing
	 * keeps the program alive after construction returns.
	 */
	public static void main(String[] args) {		
		new PS_Item_AVS();
	}
}
