/*
 * Reads a FEAP output listing in MS932 into node, material and element tables, then writes them to
 * one combined text file and records the node coordinate bounds. main drives every step in a fixed
 * order. It skips to the FEAP header for the counts, then parses the material headers after MATE,
 * calling a type-specific yous method to consume each header's continuation lines. It then reads
 * node rows after COOR until ELEM, and element rows until a blank line. Materials are kept in id1
 * type order and used to filter elements, which are then sorted, given centroids and written to
 * ydata_all-j.txt. All parsing shares one BufferedReader and the msg field, so every helper
 * advances the same stream position.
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

public class FileRead {

	static int[] nodep;			//節点番号
	static float node[][];		//節点座標
	static int[] elemn;			//要素番号
	static int[] elemz;			//材料番号
	private int[] elems;		//材料タイプ
	private int[] kils;			//kill フラグ
	static int[][] element;		//要素の節点
	static int[] pkou; 			//要素の節点数
	/**
	 * Each count holds the last filled index while its section is read and becomes a count by the
	 * final +1. Being static, they are reset whenever a new FileRead is constructed.
	 */
	static int numnp;
	static int numel;
	static int nummat;

	/**
	 * Capacity of every per-node and per-element array; a listing with more nodes or stored
	 * elements than this overruns them.
	 */
	private int dims = 20000;
	/**
	 * The tables with suffix 1 hold material headers in file order; those with suffix 2 hold only
	 * the kept materials in id1 type order. Column 0 of numm is the material number and column 1
	 * its type.
	 */
	private String name1[][];
	private String name2[][];
	private int numm1[][];
	private int numm2[][];
	private int kill1[];
	private int kill2[];

	private BufferedReader reader;

	static float fxmax0;
	static float fxmin0;
	static float fymax0;
	static float fymin0;

	/**
	 * Per element, the coordinates of each vertex and, in centroidXY, their mean x and y.
	 */
	private float centroidX[][];
	private float centroidY[][];
	private float centroidXY[][];

	private int retus;
	
	private String filem;
	private String msg;
	private String amsg1;
	private String amsg7;
	/**
	 * Scratch state for Read: the last raw line and its first character.
	 */
	private String rawLine;
	private String firstChar;
	
	//コンストラクタ
	FileRead(){
		// All per-node and per-element arrays are sized by dims, while the material tables get 500
		// rows.
		nodep = new int[dims];
		node = new float[dims][2];

		elemn = new int[dims];
		elemz = new int[dims];
		elems = new int[dims];
		kils = new int[dims];
		element = new int[dims][4]; 
		pkou = new int[dims];

		centroidX = new float[dims][4];
		centroidY = new float[dims][4];
		centroidXY = new float[dims][2];
		
		nummat = 0;
		numnp = 0;
		numel = 0;
		numel = 0;
		  // The input path is captured here, so PS_Item_AVS.filem1 must be set before
		  // construction.
		  filem     = PS_Item_AVS.filem1;
		  name1 = new String[500][2];
		  name2 = new String[500][2];
		  numm1 = new int[500][2];
		  numm2 = new int[500][2];
		  kill1 = new int[500];
		  kill2 = new int[500];
	}
	
	//FEAP out file から座標や要素情報などを収集．
	void main(){
		
        // Material types to keep, in output order. A type missing from this list, such as 5, is
        // parsed but never copied into the kept tables.
        int id1[] = {  2, 3, 9,13,14,15,16,17,18,19,50};
        int kaw = id1.length;
        
        int kaw2, dc1, dc2, dc3, k, l;
        int i, j ,m;

        int hs1,hz1,hs2,hz2,hs3,hz3,hs4,hz4,hs5,hz5,hs6,hz6,hs7,hz7,hs8,hz8,hs9,hz9;
        int d;
        float xcs,ycs;
        int ekou;

        int s5,s6,s7,s8,s4,swq7;
        int ec1, ec2, ec3, ec4, ec5, ec6, ecc;
        
        String nam1,nam2;
        
        String[] words = new String[20];
        String[] nameParts = new String[20];
        
        try {
					//            ファイル， MS932
        	FileInputStream fis = new FileInputStream(filem);
        	InputStreamReader in = new InputStreamReader(fis, "MS932");
        	reader = new BufferedReader(in);	
        	
        	// Skips everything up to the first line starting with FEAP. The next line carries the
        	// counts.
        	for (i=0;i<30000;i++){		  
        		msg = Read();
        		
        		//msg = null なら break
        		if (msg==null) break;
        		//msg.length が 4文字以上 なら amsg1に4文字をコピー、"FEAP" ならbreak
        		if ( msg.length()>=4) {
        			amsg1  = msg.substring( 0,4);
        			if (amsg1.equals("FEAP")) break;
        		}
        	}
//-----------
        	msg = Read();
        	
        	// dc1 bounds the node reads, dc2 the element reads, and dc3 is the number of parsed
        	// material rows that the reorder loop scans. Float.parseFloat trims spaces, but a
        	// blank five-column field throws NumberFormatException, which neither catch handles.
        	dc1 = (int) Float.parseFloat( msg.substring( 0,5));
        	dc2 = (int) Float.parseFloat( msg.substring( 5,10));
        	dc3 = (int) Float.parseFloat( msg.substring(10,15));

        	for (i=0;i<30000;i++){		  
        		msg  = Read();
        		if (msg==null) break;
        		if ( msg.length()>=4) {
        			amsg1  = msg.substring( 0,4);
        			if (amsg1.equals("MATE")) break;
        		}
        	}

//                 ファイル読取り ： name (1)(2)  num (1)(2)　kill (1)(2)
        	swq7 = 0;
        	k = -1;
        	// Material section, ending at COOR. Only lines with non-numeric characters count as
        	// headers; purely numeric lines are ignored unless a yous call consumes them.
        	for (i=0;i<30000;i++){		  
        		msg  = Read();
        		if (msg==null) break;
        		if ( msg.length()>=4) {
        			     // 数値用の文字以外を含む行を材料の行とする
        			swq7 = hant(msg);
        			amsg1  = msg.substring( 0,4);
        			if (amsg1.equals("COOR")) break;
        			if( swq7>=1){
        				k++;
        				// Header layout: material number in columns 0-4, type in 5-9, names from
        				// column 11.
        				numm1[k][0] = (int) Float.parseFloat( msg.substring( 0,5));
        				numm1[k][1] = (int) Float.parseFloat( msg.substring( 5,10));

        				s8 = index1f( msg);//# 位置
        				s7 = index2f( msg);//: 位置
        				s6 = index3f( msg);//末尾の空白を除いた終端
        				s5 = index4f( msg, s6);//s6 から左にみて、最初の空白の次
        				s4 = index4f( msg, s5-1);//s5 の前の空白から左にみて、最初の空白の次

        				words = msg.split(" ");  // 空白で分割
        				kaw2   = words.length;		//分割された数
        				//# も : も無く、名前が1語
        				if ((s8<0) && (s7<0) && (s5==11)){
        					nam1 = msg.substring( s5,s6); 
        					name1[k][0] = nam1;
        					name1[k][1] = nam1;
        					//# も : も無く、名前が2語
        				} else if ((s8<0) && (s7<0) && (s4==11)){
        					nam1 = msg.substring( s4,s5-1);
        					nam2 = msg.substring( s5,s6); 
        					name1[k][0] = nam1;
        					name1[k][1] = nam2;
        					//: で2つの名前を区切る
        				} else if ( s8<s7 ){
        					nameParts = words[kaw2-1].split(":");
        					name1[k][0] = nameParts[0];
        					name1[k][1] = nameParts[1];
        					//### で2つの名前を区切る
        				} else if ( s8>s7 && s5==11 ){
        					nameParts = words[kaw2-1].split("###");		//最後の語をさらに ### で分割 
        					name1[k][0] = nameParts[0];
        					name1[k][1] = nameParts[1];
        					//### で区切り、名前に空白を含む
        				} else if ( s8>s7 ){
        					amsg1 = msg.substring( 11,s6);
        					nameParts = amsg1.split("###");
        					
        					name1[k][0] = nameParts[0];
        					name1[k][1] = nameParts[1];
        				}
        				kill1[k]=0;
        				//材料タイプごとに kill フラグを読む
        				if( numm1[k][1]==2){
        					kill1[k] = yous2();
        				} else if(numm1[k][1]==3){
        					kill1[k] = yous3();
        				} else if(numm1[k][1]==5){
        					kill1[k] = yous5();
        				} else if(numm1[k][1]==9){
        					kill1[k] = yous9();
        				} else if(numm1[k][1]==13){
        					kill1[k] = yous13();
        				} else if(numm1[k][1]==14){
        					kill1[k] = yous14();
        				} else if(numm1[k][1]==16){
        					kill1[k] = yous16();
        				} else if(numm1[k][1]==17){
        					kill1[k] = yous17();
        				} else if(numm1[k][1]==18){
        					kill1[k] = yous18();
        				} else if(numm1[k][1]==19){
        					kill1[k] = yous19();
        				} else if(numm1[k][1]==50){
        					kill1[k] = yous50();
        				} else{
        					kill1[k]=0;
        				}
        			}
        		}	
        	}
        	
// 材料を id1 の順に並べ、kill=1 のものを除く
        	k = -1;
        	// Outer loop over id1 makes the kept order follow id1, and within a type it follows
        	// file order. Materials with kill equal to 1 are dropped.
        	for (l = 0; l < kaw; l++){
           		for (i = 0; i < dc3; i++){
        			if (numm1[i][1]==id1[l] && kill1[i]!=1){	
        		    	k++;
        				numm2[k][0] = numm1[i][0];
        				numm2[k][1] = numm1[i][1];
        				name2[k][0] = name1[i][0];
        				name2[k][1] = name1[i][1];
        				kill2[k]    = kill1[i];
          				nummat = k;
      				}
        		}
         	}
        	// nummat held the last kept index, so +1 turns it into a count.
        	nummat = nummat+1;
        	
        	
//----------------read file node points------------------
        	k = -1;
        	// The loop allows up to dc1 + 1000 reads and stops at the "ELEM" header. Every line of
        	// 4 or more characters before it is read as a node: number in columns 0-4, x in 10-19,
        	// y in 20-29.
        	for (i=0;i<dc1+1000;i++){
        		msg  = Read();
        		if (msg==null) break;
        		if ( msg.length()>=4) {
        			amsg7  = msg.substring( 0,4);
        			if (amsg7.equals("ELEM")) break;
        			k++;
        			// Numbers are parsed as float and truncated, so a value written as 12.0 still
        			// gives node 12.
        			nodep[k] = (int) Float.parseFloat(msg.substring( 0, 5));
        			node[k][0] = Float.parseFloat(msg.substring(10,20));
        			node[k][1] = Float.parseFloat(msg.substring(20,30));
        			numnp = k;
        		}
        	}
       		numnp = numnp+1; 
              	    
//-----------------read file element------------------------
        	ec1 = 0;
        	ec2 = 0;
        	ec3 = 0;
        	ec4 = 0;
        	ec5 = 0;
        	ec6 = 0;	
        	ecc = 0;
        	k  = -1;
        	// Reading stops at the first empty line or after dc2+100 lines. Node fields beyond the
        	// line's length stay 0.
        	for (i=0;i<dc2+ 100;i++){
        		msg  = Read();      
        	
        		if (msg==null || msg.length()==0) break;		//空行で終了
        		ec1 = (int) Float.parseFloat( msg.substring( 0,5));
        		ec2 = (int) Float.parseFloat( msg.substring( 5,10));
        		ec3 = (int) Float.parseFloat( msg.substring(10,15));
        		ec4 = 0;	
        		ec5 = 0;		
        		ec6 = 0;		
        		if ( msg.length()>=20) ec4 = (int) Float.parseFloat( msg.substring(15,20));
        		if ( msg.length()>=25) ec5 = (int) Float.parseFloat( msg.substring(20,25));
        		if ( msg.length()>=30) ec6 = (int) Float.parseFloat( msg.substring(25,30));
        			
        		// Only elements whose material number matches a kept material are stored. They
        		// inherit that material's type and kill flag.
        		for(j = 0;j < nummat;j++){
        			if (ec2 == numm2[j][0]) {
        				k++;
        				elemn[k]    = ec1;
        				elemz[k]    = ec2;
        				elems[k]    = numm2[j][1];
        				element[k][0] = ec3;
        				element[k][1] = ec4;
        				element[k][2] = ec5;
        				element[k][3] = ec6;
        				numel = k;	
        				kils[k]   = kill2[j];
        				// Example: nodes 5,6,7,7 give ec5==ec6, so pkou is 3. Nodes 5,6,0,0 stop
        				// at ec5==0, giving 2.
        				if(ec4==0){					//ec4==0 の場合節点数は 1
        					pkou[k] = 1; 
        				} else if (ec5==0 ) { 		//ec5 == 0 の場合節点数は 2
        					pkou[k] = 2;
        				} else if ( ec6!=0 && ec5!=ec6 && ec3!=ec6){	//ec6 !=0 && ec5!=ec6 &&  ec3!=ec6 の場合節点数は 4
        					pkou[k] = 4; 
        				}else{										//それ以外は節点数 3
        					pkou[k] = 3;
        				}
        			}
         		}
        	}
        	numel = numel + 1; //total numel

       		reader.close(); 	
      		
		} catch(FileNotFoundException e) {
    		System.out.println("ファイルがありません");
    		return;
        } catch(IOException e) {
    		System.out.println("入出力エラーです");
    		return;
		}


//------要素の並べ替え ----------------
        //elems で並べ替え
        for (i=0;i<numel;i++){
      	  // Exchange sort: every j is compared with the current value at i, and larger ones are
      	  // swapped into i. Run for all i, this leaves elems ascending; e.g. types 3,1,2 end as
      	  // 1,2,3. Seeding i=0 with 1 acts like elems[0] because every id1 type is at least 2.
      	  if (i==0) {
      		  hs3 = 1;
      	  } else {
      		  hs3 = elems[i];
      	  }
      	  for ( j=0; j<numel ; j++){
      		// All nine per-element arrays are swapped together. Any new per-element array must be
      		// added to all three swap blocks or its rows will drift out of step.
      		if (elems[j] > hs3) {
      			hs1  = elemn[j];
      			hs2  = elemz[j];
      			hs3  = elems[j];
      			hs4  = element[j][0];
      			hs5  = element[j][1];
      			hs6  = element[j][2];
      			hs7  = element[j][3];
      			hs8  = pkou[j];
      			hs9  = kils[j];
      			d  = j;
      			hz1  = elemn[i];
      			hz2  = elemz[i];
      			hz3  = elems[i];
      			hz4  = element[i][0];
      			hz5  = element[i][1];
      			hz6  = element[i][2];
      			hz7  = element[i][3];
      			hz8  = pkou[i];
      			hz9  = kils[i];
      			elemn[i]    = hs1;
      			elemz[i]    = hs2;
      			elems[i]    = hs3;
      			element[i][0] = hs4;
      			element[i][1] = hs5;
      			element[i][2] = hs6;
      			element[i][3] = hs7;
      			pkou[i] = hs8;
      			kils[i]   = hs9;
      			elemn[d]    = hz1;
      			elemz[d]    = hz2;
      			elems[d]    = hz3;
      			element[d][0] = hz4;
      			element[d][1] = hz5;
      			element[d][2] = hz6;
      			element[d][3] = hz7;
      			pkou[d] = hz8;
      			kils[d]   = hz9;
      		}
      	}
     }
        //同じ elems の中で elemz で並べ替え
       for (i=0;i<numel;i++){
     	  // The same exchange sort restricted to rows of equal type makes elemz ascending inside
     	  // each type block without disturbing the first ordering.
     	  hs3 = elems[i];
     	  hs2 = elemz[i];
     	  for ( j=0; j<numel ; j++){
     		if (elems[j] ==hs3 && elemz[j] > hs2) {
     			hs1  = elemn[j];
     			hs2  = elemz[j];
     			hs3  = elems[j];
     			hs4  = element[j][0];
     			hs5  = element[j][1];
     			hs6  = element[j][2];
     			hs7  = element[j][3];
     			hs8  = pkou[j];
     			hs9  = kils[j];
     			d  = j;
     			hz1  = elemn[i];
     			hz2  = elemz[i];
     			hz3  = elems[i];
     			hz4  = element[i][0];
     			hz5  = element[i][1];
     			hz6  = element[i][2];
     			hz7  = element[i][3];
     			hz8  = pkou[i];
     			hz9  = kils[i];
     			elemn[i]    = hs1;
     			elemz[i]    = hs2;
     			elems[i]    = hs3;
     			element[i][0] = hs4;
     			element[i][1] = hs5;
     			element[i][2] = hs6;
     			element[i][3] = hs7;
     			pkou[i] = hs8;
     			kils[i]   = hs9;
     			elemn[d]    = hz1;
     			elemz[d]    = hz2;
     			elems[d]    = hz3;
     			element[d][0] = hz4;
     			element[d][1] = hz5;
     			element[d][2] = hz6;
     			element[d][3] = hz7;
     			pkou[d] = hz8;
     			kils[d]   = hz9;
     		}
     	}
    }
        
        //同じ elems, elemz の中で elemn で並べ替え
       for (i=0;i<numel;i++){
     	  // The third pass orders element numbers ascending within each type and material group.
     	  hs3 = elems[i];
     	  hs2 = elemz[i];
     	  hs1 = elemn[i];		//要素番号
     	  for ( j=0; j<numel ; j++){
     		if (elems[j] ==hs3 && elemz[j] ==hs2 && elemn[j] > hs1) {
     			hs1  = elemn[j];
     			hs2  = elemz[j];
     			hs3  = elems[j];
     			hs4  = element[j][0];
     			hs5  = element[j][1];
     			hs6  = element[j][2];
     			hs7  = element[j][3];
     			hs8  = pkou[j];
     			hs9  = kils[j];
     			d  = j;
     			hz1  = elemn[i];
     			hz2  = elemz[i];
     			hz3  = elems[i];
     			hz4  = element[i][0];
     			hz5  = element[i][1];
     			hz6  = element[i][2];
     			hz7  = element[i][3];
     			hz8  = pkou[i];
     			hz9  = kils[i];
     			elemn[i]    = hs1;
     			elemz[i]    = hs2;
     			elems[i]    = hs3;
     			element[i][0] = hs4;
     			element[i][1] = hs5;
     			element[i][2] = hs6;
     			element[i][3] = hs7;
     			pkou[i] = hs8;
     			kils[i]   = hs9;
     			elemn[d]    = hz1;
     			elemz[d]    = hz2;
     			elems[d]    = hz3;
     			element[d][0] = hz4;
     			element[d][1] = hz5;
     			element[d][2] = hz6;
     			element[d][3] = hz7;
     			pkou[d] = hz8;
     			kils[d]   = hz9;
     		}
     	}
    } 

//--------要素重心を計算--------------
		for (i=0;i<numel;i++){ 
			
			// Vertices are matched to nodes by node number, not by index, so each lookup scans
			// every node. pkou is at least 1 for every stored element, so the division never
			// divides by zero.
			ekou = pkou[i];
			xcs = 0;
			ycs = 0;
			for(m=0;m<numnp;m++){
				for (l=0;l<ekou;l++)  {
					if(element[i][l]==nodep[m]){
						centroidX[i][l] = node[m][0];
						centroidY[i][l] = node[m][1];
						xcs  = xcs + centroidX[i][l];
						ycs  = ycs + centroidY[i][l];
					}
				}
	           	// Rewritten on every m pass, it holds the full mean once the node loop ends.
	           	// Example: vertices (0,0),(3,0),(0,3) give (1,1).
	           	centroidXY[i][0] = xcs/ekou; 
	           	centroidXY[i][1] = ycs/ekou; 
			}
		}

//------------------------------------       	 
       	 try{
       	      // The output goes next to PS_Item_AVS.pathn in MS932. The three sections follow one
       	      // another with no count lines, materials first.
       	      String filein2 =PS_Item_AVS.pathn + File.separator + "ydata_all-j.txt";
       	      FileOutputStream fos2 = new FileOutputStream(filein2);
       	      OutputStreamWriter osw2 = new OutputStreamWriter(fos2,"MS932");
       	      PrintWriter pw1  = new PrintWriter(osw2);

				
				for (i=0; i<nummat; i++){
					// Per kept material: number, kill flag, then both names.
					pw1.printf("%5d%5d %s %s%n", numm2[i][0],kill2[i],name2[i][0],name2[i][1]); 
				}
			
				for (i=0; i<numnp; i++){
	         		   pw1.printf("%5d%10.4f%10.4f%n", nodep[i],node[i][0],node[i][1]); 	
				}
				for (i = 0; i < numel; i++) {
					// Per element: number, material, four node numbers, type, kill flag, node
					// count and centroid x,y.
					pw1.printf(" %5d %5d %5d %5d %5d %5d %5d %5d %5d%10.3f%10.3f%n",elemn[i],elemz[i],element[i][0],element[i][1],element[i][2],element[i][3],elems[i],kils[i],pkou[i],centroidXY[i][0],centroidXY[i][1]);
				}

				pw1.close(); 
				
			} catch(Exception ex){
				ex.printStackTrace();
				
			}
		 
       	 
//---節点座標の範囲--------
        float xmax =-Float.MAX_VALUE;
        // Bounds start at the opposite extremes, so the first node sets all four values.
        float xmin = Float.MAX_VALUE;
        float ymax =-Float.MAX_VALUE;
        float ymin = Float.MAX_VALUE;
        for (i=0; i<numnp; i++){
        	xmax = Math.max(xmax, node[i][0]);
    		xmin = Math.min(xmin, node[i][0]);
    		ymax = Math.max(ymax, node[i][1]);
			ymin = Math.min(ymin, node[i][1]);
        }  
        // Published through static fields for use without a FileRead instance.
        fxmax0 = xmax;
		fxmin0 = xmin;
		fymax0 = ymax;
		fymin0 = ymin;
		
	}   //メインプログラム終了************************************
   
// METHODE GROUP-------------
    public int indexOf( String str) { 
    	// Returns the later of the # and : positions. A mark at column 0 counts as absent (-1).
    	String s1 = "#";
  		String s2 = ":";
   	    int    a1 = str.indexOf(s1); 
  		int    a2 = str.indexOf(s2);
  		if (a1==0) a1 = -1;
  		int amax = Math.max(a1,a2);
    	return  amax; 
  	} 
   
    /**
     * Position of #, or -1 when absent or at column 0. The name parser compares it with index2f to
     * tell the ":" layout from the "###" layout.
     */
    public int index1f( String str) { 
    	String s1 = "#";
   	    int    a1 = str.indexOf(s1);
   	    if (a1==0) a1 = -1; 
    	return  a1; 
  	}
    
    public int index2f( String str) { 
  		// Position of the colon, with the same column-0 rule as index1f.
  		String s2 = ":";
  		int    a2 = str.indexOf(s2);
  		if (a2==0) a2 = -1;
    	return  a2; 
  	}
    
    public int index3f( String str) {
    	// Length of the string without trailing spaces; 0 for an all-space string. For example,
    	// "ab  " gives 2.
    	String s3 = " ";  
    	int nags = str.length();
    	String[] nam = str.split("");
    	int a3 = 0;
    	for (int l = nags-1; l>=0; l--){
    		if(!s3.equals(nam[l])) {	
    			a3 = l+1;
    			break;
			}
		}
    	return  a3; 
  	}

    public int index4f( String str, int nags) {
    	// Scans left from index nags-1 and returns the position just after the nearest space, or 0
    	// if there is none. With nags set to index3f's result it gives the start of the last word.
    	String s3 = " ";  
    	String[] nam = str.split("");
    	int a3 = 0;
    	for (int l = nags-1; l>=0; l--){
    		if(s3.equals(nam[l])) {	
    			a3 = l+1;
    			break;
			}
		}
    	return  a3; 
  	}
    
    public int  yous2() throws IOException  { 
		//msgが80文字未満なら0を返す
		//続きの行があれば、その30~34文字目を返す
    	int kill = 0;//以下で決定 
    	// Only when the first line is at least 80 long and its columns 75-79 are non-zero is a
    	// second line read, and the kill flag is taken from its columns 30-34.
    	msg  = Read();
		if( msg.length()<80) return kill; 
  		int next = (int) Float.parseFloat( msg.substring(75,80));
  		if (next==0) return kill; 
  		msg  = Read();
  		kill = (int) Float.parseFloat( msg.substring(30,35));
    	return  kill; 
    }
  
    public int  yous3() throws IOException  { 
    	// The kill flag is in columns 65-69 of the next line; a line shorter than 70 gives 0.
    	int kill = 0;//以下で決定 
    	msg = Read();
    	if( msg.length()<70) return kill;
    	kill = (int) Float.parseFloat( msg.substring(65,70));
    	return  kill; 
    }
    
    public int  yous5() throws IOException  { 
    	// The first continuation line is skipped, and the flag comes from columns 60-64 of the
    	// second.
    	int kill = 0;//以下で決定 
    	msg = Read();
    	msg = Read();
    	if( msg.length()<65) return kill;
    	kill = (int) Float.parseFloat( msg.substring(60,65));
    	return  kill; 
    }    

    public int  yous9() throws IOException  { 
    	// From the second following line, the flag is read from columns 75-79 only if that line is
    	// exactly 80 long.
    	int kill = 0;//以下で決定 
    	msg = Read();
    	msg = Read();
    	if( msg.length()==80) {
      		kill = (int) Float.parseFloat( msg.substring(75,80));
      	} 
    	return kill; 
  	}
   
    public int  yous13() throws IOException  { 
   		// The kill flag is taken from columns 30-34 of the next line.
   		msg = Read();
   		int kill = (int) Float.parseFloat( msg.substring(30,35));
 		return  kill; 
  	} 
   
    public int  yous14() throws IOException  { 
    	// kill becomes 1 when both ten-column values on the next line are zero, which excludes the
    	// material from the kept tables.
    	int kill = 0;
    	msg = Read();
    	float qaw1 = Float.parseFloat( msg.substring(0,10));
     	float qaw2 = Float.parseFloat( msg.substring(10,20));
    	if (qaw1==0 && qaw2==0) kill = 1;
   		return  kill; 
    }
    
    public int  yous16() throws IOException  { 
    	// The flag sits in the last five of 80 columns.
    	msg = Read();
    	int kill = (int) Float.parseFloat( msg.substring(75,80));
  		return  kill; 
   	} 
   
    public int  yous17() throws IOException  { 
    	// The flag is in columns 45-49 of the next line.
    	msg = Read();
    	int kill = (int) Float.parseFloat( msg.substring(45,50));
  		return  kill; 
    }
   
    public int  yous18() throws IOException  { 
    	// The flag is in columns 35-39 of the next line.
    	msg = Read();
  		int kill = (int) Float.parseFloat( msg.substring(35,40));
  		return  kill; 
    }
      
    public int  yous19() throws IOException  { 
    	// One line is skipped, and the flag is in columns 75-79 of the second.
    	msg = Read();
    	msg = Read();
  		int kill = (int) Float.parseFloat( msg.substring(75,80));
  		return  kill; 
    }

    public int  yous50() throws IOException  {
    	// The flag is read from columns 75-79 of the next line.
    	msg = Read();
  		int kill = (int) Float.parseFloat( msg.substring(75,80));
  		return  kill; 
    }
    
    public String Read() throws IOException {
    	
    	// It returns null at end of file and an empty string for a blank line. After ten # lines
    	// in a row, the tenth one is returned as is.
    	for (int n=0;n<10;n++){	
        	rawLine  = reader.readLine();    
            if ( rawLine == null || rawLine.length() == 0) break;
            //先頭が '#' の行は読み飛ばす（最大10行）
            firstChar  = rawLine.substring(0,1);
            if (!firstChar.equals("#") ) 	break;
    	}
    	return rawLine;
    }
    
    //数値に使う文字（空白を含む）以外の文字数を数える
    public int  hant( String str) throws IOException  { 
  		
    	// Characters that may appear in numeric fields. Example: "    1    2 steel" counts s,t,l
    	// and returns 3, because e is in this set.
    	char[] kmoj = {' ','1','2','3','4','5','6','7','8','9','0','e','E','-','+','.'};
    	int kmojs = kmoj.length;
    	int mojh=0;
    	char am1, am2;
    	int hyan[] = new int[str.length()]; 
    	int mojs  =  str.length();
    	char[] charArray = str.toCharArray();
    	
    	for (int l=0; l < mojs;  l++) hyan[l] = 1;
		for (int l=0;l<mojs;l++){ 
			am1 = charArray[l];//1文字抽出
			int code1 = (int) am1;
			
			for (int j=0;j<kmojs;j++){

				am2 = kmoj[j];
				int code2 = (int) am2;
				
				if (code1==code2){ hyan[l] = 0;
				break;}
			}
		}
		
		for (int l=0;l<mojs;l++)  {
			mojh = mojh + hyan[l];
		}
		
		
		return mojh;
  	}

}
