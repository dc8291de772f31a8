/*
 * Reads a fixed-column Shift_JIS results file from PS_Item_AVS.filem2 and keeps up to two steps of
 * per-node values. It then writes each step's minimum and maximum values to Sdata-j.txt in
 * PS_Item_AVS.pathn2. The constructor must run first, because it sizes the static arrays. main()
 * then parses the header, maps each column heading to one of 31 item names, fills atai, and copies
 * chosen items into disp, atai34, atai35 and atai36. Finally it scans those arrays for extremes,
 * which stay in the static samax, namax and hexmax0/heymax0 fields afterwards.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * 結果ファイルを読み込み、ステップごとの各成分の最大・最小値をSdata-j.txtに出力する
 */

public class FileRead32 {
	/**
	 * Caps the number of node rows per step; a file with more nodes throws
	 * ArrayIndexOutOfBoundsException while rows are stored.
	 */
	private int dims=100000;
	/**
	 * Holds node numbers from the first six columns of the first step's rows. Later steps reuse
	 * them, so rows must come in the same node order.
	 */
	static int  dispp[];
	/**
	 * Indexed [step][row][item], where item is the item's position in main's stzz list, whatever
	 * column it occupied in the file.
	 */
	static float  atai[][][];
	static float  disp[][][];
	static float  atai34[][][];
	static float  atai35[][][];
	static float  atai36[][][];
	private String filem;
	static String title[];
	static int ntime;
	static int nkou;//節点数
	static int kokou;//項目数   
	/**
	 * For each step, slots hold max X, min X, max Y and min Y displacement; namax32 holds the node
	 * number where each was found.
	 */
	static float samax32[][]; 
	/**
	 * Slots hold max X, min X, max Y and min Y acceleration, plus the max resultant in slot 4.
	 */
	static float samax34[][]; 
	/**
	 * Min/max pairs: the min is in the even slot and the max in the following odd slot, with pair
	 * k at slots 2k and 2k+1.
	 */
	static float samax35[][]; 
	static float samax36[][]; 
	static int namax32[][];
	static int namax34[][];
	static int namax35[][];
	static int namax36[][];
	/**
	 * Largest absolute X displacement over all nodes and all read steps; heymax0 does the same for
	 * Y.
	 */
	static float hexmax0;
	static float heymax0;

	/**
	 * ntime is set to 2 before the arrays are sized, so every per-step array holds two steps; main
	 * may lower ntime afterwards. The samax and namax arrays are sized 2 directly.
	 */
	FileRead32(){
		ntime=2;
		dispp=new int[dims];
		disp=new float[ntime][dims][2];//ステップ,節点,変位(2)
		atai34=new float[ntime][dims][3];//ステップ,節点,加速度成分(3)
		atai35=new float[ntime][dims][8];//ステップ,要素数,ひずみの成分(8)
		atai36=new float[ntime][dims][11];//ステップ,要素数,応力の成分(11)
		filem=PS_Item_AVS.filem2;
		samax32=new float[2][4];
		samax34=new float[2][5];
		samax35=new float[2][20];
		samax36=new float[2][28];
		namax32=new int[2][4];
		namax34=new int[2][5];
		namax35=new int[2][20];
		namax36=new int[2][28];
		atai=new float[ntime][dims][31];//ステップ,節点,項目(31)
		title=new String[ntime];//タイトル項目
	}
	/**
	 * Reads every step's rows into atai by item number, regroups them per quantity, then writes
	 * per-step extremes to Sdata-j.txt. If the file is missing or cannot be read, the message is
	 * printed and Sdata-j.txt is not written.
	 */
	void main() {
	String stzz[]={"Acc_X,  m/s/s","Acc_Y,  m/s/s","Disp_X, m    ","Disp_Y, m    ","Sig_X, kPa   "
						,"Sig_Y, kPa   ","Sig_m, kPa   ","Tau_XY, kPa  ","Tau_max,kPa  ","1/Sf,        "
						,"E_P_W_P_R,   ","Eps_X,       ","Eps_Y,       ","Eps_V,       ","Gam_XY,      "
						,"Gam_max,     ","Axial strn,  ","Shear_ang,   ","Curvature,1/m"
						,"Axial forc,kN","Shear forc,kN","M1, kN･m     ","M2, kN･m     ","M0, kN･m     "
						,"Pstrs_Dir,deg","Sig_1, kPa   ","Sig_3, kPa   ","Pstrn_Dir,deg","Eps_1,       "
						,"Eps_3,       ","Pore_pres,kPa"};
	int id1=stzz.length;
	String msg="";
	String koumg="";
	// Maps file column l2 to its index in stzz. A heading matching no name leaves 0, so that
	// column is stored in the Acc_X slot. More than 31 columns would overflow this array.
	int kjuo[]=new int[31];
	try {
		FileInputStream fis=new FileInputStream(filem);
		// Shift_JIS decoding keeps headings such as the ones containing ･ equal to the stzz
		// strings.
		InputStreamReader in=new InputStreamReader(fis,"SJIS");
		BufferedReader br=new BufferedReader(in);
		{
			int l,it1,it2,it3,in2;
			msg=br.readLine();
			//タイトル項目
			msg=br.readLine();
			// The step count from the file replaces the constructor's value, up to the two steps
			// that every per-step array holds; later steps are not read.
			ntime=Math.min((int)Float.parseFloat(msg.substring(0,5)),2);
			msg=br.readLine();
			msg=br.readLine();
			it2=msg.length();
			// The title is the fourth line from character 11 onward; a shorter line throws
			// StringIndexOutOfBoundsException, which is not caught here.
			title[0]=msg.substring(11,it2);
			//節点番号
			msg=br.readLine();
			// Parsing through Float accepts "12.0" as well as "12". Example: "  120   40" gives
			// nkou 120 and in2 40, so the loop skips 160 lines.
			nkou=(int)Float.parseFloat(msg.substring(0,5));
			//変位から読み込み
			in2=(int)Float.parseFloat(msg.substring(6,11));
			l=nkou+in2;
			for(int i=0;i<l;i++){
				msg=br.readLine();
			}
			msg=br.readLine();
			kokou=(int)Float.parseFloat(msg.substring(0,5));//Entityの数
			msg=br.readLine();
			//項目の種類の読み込み(どんな成分が何番目かの情報をつくっておく)
			for(int i=0;i<kokou;i++){
				msg=br.readLine();
				// Exactly the first 13 characters are compared, trailing spaces included, which is
				// why every stzz entry is padded to 13.
				koumg=msg.substring(0,13);//項目名読み込み
				for(int m2=0;m2<id1;m2++){
					if( (koumg.equals(stzz[m2]))  ){
						kjuo[i]=m2;//項目番号
					}
				}
			}
			for(int i=0;i<nkou;i++){
				msg=br.readLine();
				dispp[i]=(int)Float.parseFloat(msg.substring(0,6));
				for(int l2=0;l2<kokou;l2++){// コンポーネント各数値データの読み込みby片方
					// Each row is a 6-character node number followed by 13-character fields; for
					// example, column 2 spans characters 32 to 44.
					it1=6+13*l2;
					it2=19+13*l2;
					it3=kjuo[l2];
					atai[0][i][it3]=Float.parseFloat(msg.substring(it1,it2));
				}
			}
			/*
			 * 続きをやる
			 * 次のタイトルに来てるから
			 */
			for(int m3=1;m3<ntime;m3++){
				msg=br.readLine();
				//タイトル項目
				it2=msg.length();
				title[m3]=msg.substring(11,it2);
				for(int i=0;i<kokou+2;i++){
					msg=br.readLine();
				}
				for(int i=0;i<nkou;i++){
					msg=br.readLine();
					for(int l2=0;l2<kokou;l2++){// コンポーネント各数値データの読み込みby片方
						it1=6+13*l2;
						it2=19+13*l2;
						it3=kjuo[l2];
						atai[m3][i][it3]=Float.parseFloat(msg.substring(it1,it2));
					}
				}
			}//読み込み終了
			br.close();
		}
	} catch (FileNotFoundException e) {
		System.out.println("ファイルがありません");
		return;
	}catch (IOException e) {
			System.out.println("入出力エラーです");
			return;
	}
////////////////////////////////////////////////////////////////////////
//  応カとか加速度とか
//  加速度はcm/s/sに変換している
///////////////////////////////////////////////////////////////////////
	 for(int m3=0;m3<ntime;m3++){
		 for(int i=0;i<nkou;i++){
			// Multiplying by 100 turns m/s/s into cm/s/s. Slot 2 is the resultant: 3 and 4 give 5.
			atai34[m3][i][0]=atai[m3][i][0]*100;//加速度cm/s/s
			atai34[m3][i][1]=atai[m3][i][1]*100;
			atai34[m3][i][2]=(float) Math.sqrt(Math.pow(atai34[m3][i][0],2)
			+Math.pow(atai34[m3][i][1],2));
			////変位データ
			disp[m3][i][0]=atai[m3][i][2];//変位m
			disp[m3][i][1]=atai[m3][i][3];
			////要素データ
			atai35[m3][i][0]=atai[m3][i][11];//ひずみ成分
			atai35[m3][i][1]=atai[m3][i][12];
			atai35[m3][i][2]=atai[m3][i][14];
			atai35[m3][i][3]=atai[m3][i][27];
			atai35[m3][i][4]=atai[m3][i][28];
			atai35[m3][i][5]=atai[m3][i][29];
			atai35[m3][i][6]=atai[m3][i][15];
			atai35[m3][i][7]=atai[m3][i][13];
			// Stress order is Sig_X, Sig_Y, a fixed zero, Tau_XY, 1/Sf, E_P_W_P_R, Pstrs_Dir,
			// Sig_1, Sig_3, Tau_max, Sig_m. Items 16 to 23 and 30 are read but not regrouped.
			atai36[m3][i][0]=atai[m3][i][4];//応力成分 kPa
			atai36[m3][i][1]=atai[m3][i][5];
			atai36[m3][i][2]=0;
			atai36[m3][i][3]=atai[m3][i][7];
			atai36[m3][i][4]=atai[m3][i][9];
			atai36[m3][i][5]=atai[m3][i][10];
			atai36[m3][i][6]=atai[m3][i][24];
			atai36[m3][i][7]=atai[m3][i][25];
			atai36[m3][i][8]=atai[m3][i][26];
			atai36[m3][i][9]=atai[m3][i][8];
			atai36[m3][i][10]=atai[m3][i][6];
			////データ代入完了
		 }
	 }
///////////////トータルデータ出力////////////////////////////////////////////
	try {
		 FileOutputStream fos;
		 OutputStreamWriter	osw;
		 PrintWriter pw1;
		 // The output goes beside the input results, joined with the platform separator, in
		 // Shift_JIS like the input.
		 String filein2=PS_Item_AVS.pathn2+File.separator+"Sdata-j.txt";
		 fos= new FileOutputStream(filein2);
		 osw=new OutputStreamWriter(fos,"SJIS");
		 pw1=new PrintWriter(osw);
		// These are reset once, outside the step loop, so they accumulate across steps. The ±10000
		// sentinels are printed unchanged when nkou is 0.
		hexmax0=-10000;
		heymax0=-10000;
	for(int m3=0;m3<ntime;m3++){
		for(int i=0;i<2;i++){
			samax32[m3][0+i*2]=-10000;
			samax32[m3][1+i*2]=10000;
		}
		//変位データ m
		for(int i=0;i<nkou;i++){
			if(samax32[m3][0]<disp[m3][i][0] ){
				samax32[m3][0]=disp[m3][i][0];
				namax32[m3][0]=dispp[i];
			}
			if(samax32[m3][1]>disp[m3][i][0]){
				samax32[m3][1]=disp[m3][i][0];
				namax32[m3][1]=dispp[i];
			}
			if(samax32[m3][2]<disp[m3][i][1]){
				samax32[m3][2]=disp[m3][i][1];
				namax32[m3][2]=dispp[i];
			}
			if(samax32[m3][3]>disp[m3][i][1]){
				samax32[m3][3]=disp[m3][i][1];
				namax32[m3][3]=dispp[i];
			}
			if(Math.abs(disp[m3][i][0])>hexmax0){
				hexmax0=Math.abs(disp[m3][i][0]);
			}
			if(Math.abs(disp[m3][i][1])>heymax0){
				heymax0=Math.abs(disp[m3][i][1]);
			}
		}
		// Writes one line per step: the step, then max X, min X, max Y and min Y displacement.
		pw1.printf("%2d  , %10.3f , %10.3f, %10.3f, %10.3f%n"
				 ,m3,samax32[m3][0],samax32[m3][1]
				     ,samax32[m3][2],samax32[m3][3]);//変位
	}
	///Acc
	for(int m3=0;m3<ntime;m3++){
	    ////加速度cm/s/s
		samax34[m3][0]=-100000;
		// Acceleration uses ±100000 sentinels because values are in cm/s/s.
		samax34[m3][1]=100000;
		samax34[m3][2]=-100000;
		samax34[m3][3]=100000;
		samax34[m3][4]=-100000;
		for(int i=0;i<nkou;i++){
			if(samax34[m3][0]<atai34[m3][i][0]){
				samax34[m3][0]=atai34[m3][i][0];
				namax34[m3][0]=dispp[i];
			}
			if(samax34[m3][1]>atai34[m3][i][0]){
				samax34[m3][1]=atai34[m3][i][0];
				namax34[m3][1]=dispp[i];
			}
			if(samax34[m3][2]<atai34[m3][i][1]){
				samax34[m3][2]=atai34[m3][i][1];
				namax34[m3][2]=dispp[i];
			}
			if(samax34[m3][3]>atai34[m3][i][1]){
				samax34[m3][3]=atai34[m3][i][1];
				namax34[m3][3]=dispp[i];
			}
			if(samax34[m3][4]<atai34[m3][i][2]){//合成加速度
				samax34[m3][4]=atai34[m3][i][2];
				namax34[m3][4]=dispp[i];
			}
		}
		// Only the four X/Y extremes are printed; the resultant in slot 4 stays in memory.
		pw1.printf("%2d  , %10.3f , %10.3f, %10.3f, %10.3f%n"
				 ,m3,samax34[m3][0],samax34[m3][1],samax34[m3][2],samax34[m3][3]);//加速度
	     }
	 for(int m3=0;m3<ntime;m3++){
		for(int k2=0;k2<8;k2++){
			// Pair k starts at +100000 for its min and −100000 for its max, so any real value
			// replaces them.
			samax35[m3][0+k2*2]=100000;
			samax35[m3][1+k2*2]=-100000;
		}
		for(int i=0;i<nkou;i++){
			for(int k2=0;k2<8;k2++){
				if(samax35[m3][0+k2*2]>atai35[m3][i][k2]){
					samax35[m3][0+k2*2]=atai35[m3][i][k2];
					namax35[m3][0+k2*2]=dispp[i];
				}
				if(samax35[m3][1+k2*2]<atai35[m3][i][k2]){
					samax35[m3][1+k2*2]=atai35[m3][i][k2];
					namax35[m3][1+k2*2]=dispp[i];
				}
			}
		}
		 // Three lines of six values each print slots 0 to 17 in min/max order.
		 pw1.printf("%2d  , %10.3f , %10.3f, %10.3f, %10.3f, %10.3f, %10.3f%n"
			 ,m3,samax35[m3][0],samax35[m3][1],
			 samax35[m3][2],samax35[m3][3],samax35[m3][4],samax35[m3][5]);//ひずみ
		 pw1.printf("%2d  , %10.3f , %10.3f, %10.3f, %10.3f, %10.3f, %10.3f%n"
			 ,m3,samax35[m3][6],samax35[m3][7],
			 samax35[m3][8],samax35[m3][9],samax35[m3][10],samax35[m3][11]);
		 pw1.printf("%2d  , %10.3f , %10.3f, %10.3f, %10.3f, %10.3f, %10.3f%n"
			 ,m3,samax35[m3][12],samax35[m3][13],
			 samax35[m3][14],samax35[m3][15],samax35[m3][16],samax35[m3][17]);
	 }
	 for(int m3=0;m3<ntime;m3++){
		for(int k2=0;k2<11;k2++){
			// The eleven stress pairs fill slots 0 to 21 with the same min/max layout as strain.
			samax36[m3][0+k2*2]=100000;
			samax36[m3][1+k2*2]=-100000;
		}
		for(int i=0;i<nkou;i++){
			for(int k2=0;k2<11;k2++){
				if(samax36[m3][0+k2*2]>atai36[m3][i][k2]){//応カ最小値
					samax36[m3][0+k2*2]=atai36[m3][i][k2];
					namax36[m3][0+k2*2]=dispp[i];
				}
				if(samax36[m3][1+k2*2]<atai36[m3][i][k2]){ //応カ最大値
					samax36[m3][1+k2*2]=atai36[m3][i][k2];
					namax36[m3][1+k2*2]=dispp[i];
				}
			}
		}
		 // Five lines print slots 0 to 27 for each step.
		 pw1.printf("%2d  , %10.3f , %10.3f, %10.3f, %10.3f, %10.3f, %10.3f%n"
			 ,m3,samax36[m3][0],samax36[m3][1],
			 samax36[m3][2],samax36[m3][3],samax36[m3][4],samax36[m3][5]);//応力の成分
		 pw1.printf("%2d  , %10.3f , %10.3f, %10.3f, %10.3f, %10.3f, %10.3f%n"
			 ,m3,samax36[m3][6],samax36[m3][7],
			 samax36[m3][8],samax36[m3][9],samax36[m3][10],samax36[m3][11]);//応力の成分
		 pw1.printf("%2d  , %10.3f , %10.3f, %10.3f, %10.3f, %10.3f, %10.3f%n"
			 ,m3,samax36[m3][12],samax36[m3][13],
			 samax36[m3][14],samax36[m3][15],samax36[m3][16],samax36[m3][17]);//応力の成分
		 pw1.printf("%2d  , %10.3f , %10.3f, %10.3f, %10.3f, %10.3f, %10.3f%n"
			 ,m3,samax36[m3][18],samax36[m3][19],
			 samax36[m3][20],samax36[m3][21],samax36[m3][22],samax36[m3][23]);//応力の成分
		 pw1.printf("%2d  , %10.3f , %10.3f, %10.3f, %10.3f%n"
			 ,m3,samax36[m3][24],samax36[m3][25],
			 samax36[m3][26],samax36[m3][27]);//応力の成分
	 }
		 // Closing the PrintWriter flushes and closes the file. Any failure in this block is
		 // printed and not rethrown.
		 pw1.close();
	 }catch (Exception e) {
			e.printStackTrace();
	 }
	 }
}
