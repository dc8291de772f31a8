/*
 * Reads a mesh text file into static arrays of node ids and coordinates and of element rows. It
 * then reorders the element rows, averages each element's node coordinates and records the node
 * coordinate bounds. Results stay in static fields, so Mmaxmin1 and other classes can read them
 * after main returns. Construct first and then call main, because the constructor allocates and
 * zeroes the arrays and resets the counts. The public helpers share the reader and the msg fields:
 * each yous method pulls lines through Read, which skips '#' lines, and parses a fixed column
 * range of one line.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileRead_inp {
	static int[] nodeps;	//節点の標題
	static float[][] nodes; //節点座標の値
	static int[] elemns;	//要素の標題
	static int[] elemzs;	//要素ゾーンの値
	static int[] elemss;	//要素種類の値
	static int[][] elements;//要素と節点の関係
	/**
	 * Set to 0 for every element read and swapped along with its row during reordering.
	 */
	static int[] kilss;
	/**
	 * Number of node slots used in each element row: 4 for long element lines, 2 for short ones;
	 * the centroid step divides by it.
	 */
	static int[] pkous;
	
	/**
	 * Capacity of every array allocated in the constructor, so at most this many nodes and
	 * elements fit.
	 */
	private int dims=100000;
	
	private BufferedReader reader;
	
	private String filem;
	/**
	 * Scratch strings reused by main and the yous methods; each call overwrites them.
	 */
	private String msg,amsg1,amsg2,amsg0;
	
	private String rawLine;		//生の行
	private String rawFirstChar;//生の行の先頭文字
	
	private float[][] elemXCoords; //要素のX座標
	private float[][] elemYCoords; //要素のY座標
	private float[][] elemCentroids;//要素重心座標
	
	
	static int numnps;			//標題節点数
	static int numels;			//標題要素数
	
	/**
	 * Bounds of all node coordinates, written at the end of main.
	 */
	static float fxmax0s,fxmin0s,fymax0s,fymin0s;

	FileRead_inp(){
		nodeps = new int[dims];
		nodes = new float[dims][2];
		elemns = new int[dims];
		elemzs = new int[dims];
		elemss = new int[dims];
		kilss = new int[dims];
		pkous = new int[dims];
		elements = new int[dims][4];
		elemXCoords = new float[dims][4];
		elemYCoords = new float[dims][4];
		elemCentroids = new float[dims][2];
		
		numnps = 0;
		numels = 0;
		
		numels = 0;
		
		// The path is copied once here, so PS_Item_AVS.filem2 must be set before construction.
		filem = PS_Item_AVS.filem2;
	}

	void main(){
		try{		  
		   FileInputStream fis = new FileInputStream(filem);		  
		   InputStreamReader in = new InputStreamReader(fis, "MS932");
		   
		   reader = new BufferedReader(in);
		   
		   //「step」の行を探す。
		   for(int i=0; i<300; i++){		    
		     // Up to 300 lines pass through Read, so '#' lines are skipped; the loop ends at end
		     // of file or at the first line starting with step.
		     msg = Read();
		     
		     if(msg == null){
		       break;
		     }
		     
		     if(msg.length() >= 4){
		       amsg1 = msg.substring(0, 4);
		       if(amsg1.equals("step")){
		         break;
		       }
		     }
		   }
		   
		   // The next line holds the counts in fixed columns: characters 0-4 are the node count
		   // and 6-10 the element count, parsed as floats and truncated, so "   12    10" gives 12
		   // nodes and 10 elements.
		   msg = Read();
		   numnps = (int) Float.parseFloat(msg.substring(0, 5));	   //ノード数
		   numels = (int) Float.parseFloat(msg.substring(6, 11));     //要素数
		   
		   for(int i=0;i<numnps;i++){
		     // Node lines hold the id in columns 0-4, x in 5-16 and y in 17-28; readLine is used
		     // directly, so '#' lines are not skipped inside the node and element blocks.
		     msg = reader.readLine();	   //節点データの取り出し
		     
		     nodeps[i] = (int) Float.parseFloat(msg.substring(0, 5));
		     nodes[i][0] = Float.parseFloat(msg.substring(5, 17));
		     nodes[i][1] = Float.parseFloat(msg.substring(17, 29));
	  	   }
		   
		   for(int i=0;i<numels;i++){
		     msg = reader.readLine();	   //要素データの取り出し
		     
		     int dc4 = msg.length();
		     
		     // Lines longer than 26 characters are taken as four-node elements of type 9, with
		     // nodes in columns 14-19, 20-25, 26-31 and 32-37; shorter lines become two-node
		     // elements of type 16 with only the first two node columns.
		     if(dc4 > 26){
		       elemns[i] = (int) Float.parseFloat(msg.substring(0, 5));
		       elemzs[i] = 0;
		       elemss[i] = 9;
		       
		       elements[i][0] = (int) Float.parseFloat(msg.substring(14, 20));
		       elements[i][1] = (int) Float.parseFloat(msg.substring(20, 26));
		       elements[i][2] = (int) Float.parseFloat(msg.substring(26, 32));
		       elements[i][3] = (int) Float.parseFloat(msg.substring(32, 38));
		       
		       pkous[i] = 4;
		       kilss[i] = 0;		       
		     }
		     else{
		       elemns[i] = (int) Float.parseFloat(msg.substring(0, 5));
		       elemzs[i] = 0;
		       elemss[i] = 16;
		       
		       elements[i][0] = (int) Float.parseFloat(msg.substring(14, 20));
		       elements[i][1] = (int) Float.parseFloat(msg.substring(20, 26));
		        
		       pkous[i] = 2;
		       kilss[i] = 0;	
		     }	      
		     
		    }

		    reader.close();
		    
	   }catch (FileNotFoundException e){
            System.out.println("ファイルがありません");
	   }catch (IOException e){
            System.out.println("入出力エラーです");   
       }
		    
			//要素種類の高い順
		    for(int i=0;i<numels;i++){
		    	
		    	// For each position i, every row j whose type exceeds hs3 is exchanged with row i,
		    	// and hs3 takes that type, so hs3 always equals the type now at i. Because j runs
		    	// over all rows, including those before i, the rows end in ascending type order:
		    	// types 9,16,9 become 16,9,9 at i=0, then 9,16,9 at i=1, then 9,9,16 at i=2.
		    	int hs3;
		    	// The start value 1 is below both types 9 and 16, so row 0 is first exchanged with
		    	// itself and hs3 becomes its own type.
		    	if( i == 0 ){
		    		hs3 = 1;
		    	}
		    	else{
		    		hs3 = elemss[i];
		    	} 
		    	
		        for(int j=0;j<numels;j++){
		          if(elemss[j] > hs3){
			        int hs1=elemns[j];
			        int hs2=elemzs[j];
			        hs3=elemss[j];
			        int hs4=elements[j][0];
			        int hs5=elements[j][1];			        
			        int hs6=elements[j][2];
			        int hs7=elements[j][3];
			        int hs8=pkous[j];
			        int hs9=kilss[j];
			        
			        int d=j;
			        
			        // Row j is saved in the hs values and row i in the hz values, then the two are
			        // written crosswise; every per-element array is swapped together so node
			        // lists, counts and types stay with their element number.
			        int hz1=elemns[i];
			        int hz2=elemzs[i];
			        int hz3=elemss[i];
			        int hz4=elements[i][0];
			        int hz5=elements[i][1];
			        int hz6=elements[i][2];
			        int hz7=elements[i][3];
			        int hz8=pkous[i];
			        int hz9=kilss[i];
			        
			        elemns[i]=hs1;
			        elemzs[i]=hs2;
			        elemss[i]=hs3;
			        elements[i][0]=hs4;
			        elements[i][1]=hs5;
			        elements[i][2]=hs6;
			        elements[i][3]=hs7;
			        pkous[i]=hs8;
			        kilss[i]=hs9;
			        
			        elemns[d]=hz1;
			        elemzs[d]=hz2;
			        elemss[d]=hz3;
			        elements[d][0]=hz4;
			        elements[d][1]=hz5;
			        elements[d][2]=hz6;
			        elements[d][3]=hz7;
			        pkous[d]=hz8;
			        kilss[d]=hz9;
		          }
		        }
		    }

			//ゾーン番号の高い順
		    for(int i=0;i<numels;i++){
		    
		      // Same exchange pattern, keyed on zone and limited to rows of equal type, so rows of
		      // different types never change places here.
		      int hs3=elemss[i];
		      int  hs2=elemzs[i];
		      
		      for(int j=0;j<numels;j++){
		        if(elemss[j] == hs3){
		          if(elemzs[j] > hs2){
		            int hs1=elemns[j];
		            hs2=elemzs[j];
		            hs3=elemss[j];
			        int hs4=elements[j][0];
			        int hs5=elements[j][1];			        
			        int hs6=elements[j][2];
			        int hs7=elements[j][3];
			        int hs8=pkous[j];
			        int hs9=kilss[j];
			        
			        int d=j;
			        
			        int hz1=elemns[i];
			        int hz2=elemzs[i];
			        int hz3=elemss[i];
			        int hz4=elements[i][0];
			        int hz5=elements[i][1];
			        int hz6=elements[i][2];
			        int hz7=elements[i][3];
			        int hz8=pkous[i];
			        int hz9=kilss[i];
			        
			        elemns[i]=hs1;
			        elemzs[i]=hs2;
			        elemss[i]=hs3;
			        elements[i][0]=hs4;
			        elements[i][1]=hs5;
			        elements[i][2]=hs6;
			        elements[i][3]=hs7;
			        pkous[i]=hs8;
			        kilss[i]=hs9;
			        
			        elemns[d]=hz1;
			        elemzs[d]=hz2;
			        elemss[d]=hz3;
			        elements[d][0]=hz4;
			        elements[d][1]=hz5;
			        elements[d][2]=hz6;
			        elements[d][3]=hz7;
			        pkous[d]=hz8;
			        kilss[d]=hz9;
		          }
		        }
		      }
		    }
		    
			//要素番号の高い順
		    for(int i=0;i<numels;i++){
		    	
			      // Same exchange pattern again, limited to rows equal in both type and zone;
			      // within each such group the rows end in ascending element number, so numbers
			      // 5,2,8 become 8,2,5, then 2,8,5, then 2,5,8.
			      int hs3=elemss[i];
			      int hs2=elemzs[i];
			      int hs1=elemns[i];
			      
			      for(int j=0;j<numels;j++){
			        if(elemss[j] == hs3 && elemzs[j] == hs2){
			          if(elemns[j] > hs1){
			            hs1=elemns[j];
			            hs2=elemzs[j];
			            hs3=elemss[j];
			            int hs4=elements[j][0];
			            int hs5=elements[j][1];			        
			            int hs6=elements[j][2];
			            int hs7=elements[j][3];
			            int hs8=pkous[j];
			            int hs9=kilss[j];
			        
			            int d=j;
			        
			            int hz1=elemns[i];
			            int hz2=elemzs[i];
			            int hz3=elemss[i];
			            int hz4=elements[i][0];
			            int hz5=elements[i][1];
			            int hz6=elements[i][2];
			            int hz7=elements[i][3];
			            int hz8=pkous[i];
			            int hz9=kilss[i];
			        
			            elemns[i]=hs1;
			            elemzs[i]=hs2;
			            elemss[i]=hs3;
			            elements[i][0]=hs4;
			            elements[i][1]=hs5;
			            elements[i][2]=hs6;
			            elements[i][3]=hs7;
			            pkous[i]=hs8;
			            kilss[i]=hs9;
			        
			            elemns[d]=hz1;
			            elemzs[d]=hz2;
			            elemss[d]=hz3;
			            elements[d][0]=hz4;
			            elements[d][1]=hz5;
			            elements[d][2]=hz6;
			            elements[d][3]=hz7;
			            pkous[d]=hz8;
			            kilss[d]=hz9;
			          }
			        }
			      }		    	
		    }		    
		    
	    //要素の重心座標を算出。
	    int ekou;	    
		for(int i=0;i<numels;i++){
	      // ekou is 4 or 2 from the read step, so only the filled node slots are matched.
	      ekou=pkous[i];
	      float xcs=0.0f;
	      float ycs=0.0f;
	        for(int m=0;m<FileRead_inp.numnps;m++){
	          for(int l=0;l<ekou;l++){
		        // Each node slot is matched by node id against the node list; the matching
		        // coordinates are copied to the per-element arrays and added to the running sums.
		        if(elements[i][l] == nodeps[m]){
		          elemXCoords[i][l]=nodes[m][0];
		          elemYCoords[i][l]=nodes[m][1];			
		          xcs=xcs+elemXCoords[i][l];
		          ycs=ycs+elemYCoords[i][l];
			    }
		      }
	        
	          // The average is rewritten after every node m, so the value left is the one after
	          // the last node; a four-node element with corners (0,0),(2,0),(2,1),(0,1) gives
	          // (1.0, 0.5).
	          elemCentroids[i][0]=xcs/(float) ekou;
	          elemCentroids[i][1]=ycs/(float) ekou;
	       }
		}
		
		// Starting from the extreme float values means any node replaces them; with zero nodes the
		// bounds keep these start values.
		float xmax=-Float.MAX_VALUE;
		float xmin= Float.MAX_VALUE;
		float ymax=-Float.MAX_VALUE;
		float ymin= Float.MAX_VALUE;		
		  
		for(int i=0;i<numnps;i++){
		  xmax=Math.max(xmax, nodes[i][0]);
		  xmin=Math.min(xmin, nodes[i][0]);
		  ymax=Math.max(ymax, nodes[i][1]);
		  ymin=Math.min(ymin, nodes[i][1]);		   
        }
		  
	    fxmax0s=xmax;
	    fxmin0s=xmin;
	    fymax0s=ymax;
	    fymin0s=ymin;
    }
    
    //項番文字の有無の把握。
	//指定した項番や行末の文字の「場所」を取得
	//部分文字列が見つけられない場合は -1 を返す
	public int indexOf(String str) {
	    String s1="#";
	    String s2=":";
	  	    
	    //文字を探す
	    int a1=str.indexOf(s1);		//０からの「場所」
	    int a2=str.indexOf(s2);
	    
	    // A '#' at position 0 counts as not found, so the result is the larger of the ':' position
	    // and a later '#': "ab#c:d" gives max(2,4)=4, and "#a:" gives 2.
	    if( a1 == 0 ){
	    	a1 = -1;
	    }
	    
	    int amax=Math.max(a1, a2) ;
	    return amax;
	}  



	//項番文字の有無の把握。
	//指定した項番や行末の文字の「場所」を取得
	//部分文字列が見つけられない場合は -1 を返す
	public int index1f(String str) {
	    String s1="#";
	    //文字を探す
	    int a1=str.indexOf(s1);    //０からの「場所」
	    if( a1 == 0 ){
	    	a1 = -1;
	    }    
	    return a1;
	}  



	//項番文字の有無の把握。
	//指定した項番や行末の文字の「場所」を取得
	//部分文字列が見つけられない場合は -1 を返す
	public int index2f(String str) {
	    String s2=":";
	    //文字を探す
	    int a2=str.indexOf(s2);
	    if( a2 == 0 ){
	    	a2 = -1;
	    }
	    return a2;
	}  



	//行末の文字の「場所」を取得
	//空白以外の文字が見つけられない場合は 0 を返す
	public int index3f(String str) {
	    String s3=" ";
	  	// Single characters are scanned from the end, and the result is one past the last
	  	// non-space: "ab  " gives 2, and an all-space string gives 0.
	  	int nags=str.length();
	  	
	  	//入力された文字をバラバラ化
	  	String[] nam=str.split("");
	  	
	  	int a3=0;
	  	for(int l=nags-1;l>=0;l--){
	  		if(!s3.equals(nam[l])){
	  			a3=l+1;
	  			break;
	  		}
	  	}
	    
	    return a3;
	}  



	//nags文字目までで最後の空白の次の「場所」を取得
	//空白が見つけられない場合は 0 を返す
	public int index4f(String str,int nags) {
	    String s3=" ";
	  	
	    //入力された文字をバラバラ化
	  	String[] nam=str.split("");
	  	
	  	int a3=0;
	  	// Only the first nags characters are searched, from nags-1 downward, so "ab cd" with nags
	  	// 5 gives 3, and with nags 2 gives 0.
	  	for(int l=nags-1;l>=0;l--){
	  		if(s3.equals(nam[l])){
	  			a3=l+1;
	  			break;
	  		}
	  	}
	    return a3;
	}  

	
	
	//余分一行を読み、続きがあれば必要とする項目を読み込む。
	public int yous2() throws IOException{
	    msg=Read();			//余分の読みこみ
	    // A line under 80 characters, or one whose columns 75-79 parse to 0, ends the call with 0
	    // and nothing more is read; otherwise columns 30-34 of the following line are returned.
	    if(msg.length() < 80){
	    	return 0;
	    }
	    
	    amsg1=msg.substring(75, 80);
	    
		int next=(int) Float.parseFloat(amsg1);
	    if(next == 0){
	    	return 0;
	    }    
	    
	    msg=Read();			//必要とする項目の読みこみ
	    amsg1=msg.substring(30, 35);
		int kill1=(int) Float.parseFloat(amsg1);
	    
	    return kill1;
	}



	//必要とする項目の読みこみ。
	//余分一行の読み込みはなし。
	public int yous3() throws IOException{
	    msg=Read();
	    // Lines shorter than 70 characters give 0; otherwise columns 65-69 are parsed and
	    // truncated to int.
	    if(msg.length() < 70){
	    	return 0;
	    }
	    
	    amsg1=msg.substring(65, 70);
	    int kill1=(int) Float.parseFloat(amsg1);
	    
	    return kill1;
	}



	//必要とする項目の読みこみ。
	//余分一行を読み飛ばす。
	public int yous5() throws IOException{
	    msg=Read();
	    msg=Read();
	    // The first line read is discarded; if the second is under 65 characters the result is 0,
	    // otherwise it is columns 60-64.
	    if(msg.length() < 65){
	    	return 0;
	    }
	    
	    amsg1=msg.substring(60, 65);
	    int kill1=(int) Float.parseFloat(amsg1);
	    
	    return kill1;
	}


	//必要とする項目の読みこみ。
	//余分一行を読み飛ばす。
	public int yous9() throws IOException{
	    msg=Read();			//余分の読みこみ
	    msg=Read();
	    
	    // Only a line of exactly 80 characters yields a value; any other length gives 0.
	    if(msg.length()==80){
	      amsg1=msg.substring(75, 80);			    
	      int kill1=(int) Float.parseFloat(amsg1);	    	
	      return kill1;
	    }
	    
	    return 0;
    }



	//必要とする項目の読みこみ。
	//余分の読みこみはなし。
	public int yous13() throws IOException{
	    msg=Read();
	    amsg1=msg.substring(30, 35);
	    int kill1=(int) Float.parseFloat(amsg1);
	    return kill1;
	    
	}

	//先頭の二項目がともに0なら1を返す。
	public int yous14() throws IOException{
	    int kill1=0;
		msg=Read();
	    amsg1=msg.substring(0, 10);
	    amsg2=msg.substring(10,20);
	    float qaw1=Float.parseFloat(amsg1);
	    float qaw2=Float.parseFloat(amsg2);
	    
	    // Both fields are parsed as floats before comparing, so "0.0" and "0" both count as zero.
	    if(qaw1==0 && qaw2==0){
	    	kill1=1;
	        return kill1;
	    }
	    else{
	    	return kill1;
	    }
	}



	//必要とする項目の読みこみ。
	//余分の読みこみはなし。
	public int yous16() throws IOException{
	    msg=Read();
	    amsg1=msg.substring(75, 80);
	    int kill1=(int) Float.parseFloat(amsg1);
	    return kill1;
	}


	public int yous17() throws IOException{
		do{
	      msg=Read();			//余分の読み込み
	      // Read already skips up to ten '#' lines per call; this loop keeps calling it until the
	      // line does not start with '#', and then columns 45-49 are returned.
	      amsg0=msg.substring(0, 1);
	    }while(amsg0.equals("#"));
	    
	    amsg1=msg.substring(45, 50);
	    int kill1=(int) Float.parseFloat(amsg1);
	    return kill1;
	}


	//必要とする項目の読みこみ。
	//余分の読みこみはなし。
	public int yous18() throws IOException{
	    msg=Read();
	    amsg1=msg.substring(35, 40);
	    int kill1=(int) Float.parseFloat(amsg1);
	    return kill1;
	}


	public int yous19() throws IOException{
	    msg=Read();		//余分の読みこみ
	    msg=Read();		//余分の読みこみ
	    amsg1=msg.substring(75, 80);
	    int kill1=(int) Float.parseFloat(amsg1);
	    
	    return kill1;
	}


	public int yous50() throws IOException{
	    msg=Read();			//余分の読みこみ
	    amsg1=msg.substring(75, 80);
	    int kill1=(int) Float.parseFloat(amsg1);

	    return kill1;
	}
 
	
	//先頭が「#」の行のスキップ。ファイル末尾ではnullを返す。
	public String Read() throws IOException {
		// Up to ten lines are tried. An empty line or end of file stops the loop at once, so an
		// empty line comes back as an empty string and end of file as null. After ten '#' lines in
		// a row, the tenth is returned as it is.
		for(int n=0; n<10; n++) {
			rawLine = reader.readLine();
			if( rawLine == null || rawLine.length() == 0 ){
				break;
			}
			rawFirstChar = rawLine.substring(0, 1);
			if(!rawFirstChar.equals("#")){
				break;
			}
		}
		return rawLine;
	}



	//数値に使う文字以外の文字の判別。
	//戻り値が0なら数値に使う文字だけ、0以外ならそれ以外の文字の個数。
	public int hant(String str) throws IOException{
		// Allowed characters are space, digits, e, E, the signs and the decimal point; the result
		// counts all others, so "1.5e3" gives 0 and "1.5a" gives 1.
		char[] kmoj={' ','1','2','3','4','5','6','7','8','9','0','e','E','-','+','.'};
		int kmojs=kmoj.length;
		int mojh=0;
		
	    int mojs=str.length();
	    char[] charArray = str.toCharArray();

	    // Each position starts at 1 and is cleared on a match, so the sum below counts the
	    // unmatched characters.
	    int[] hyan=new int[mojs];
	    for(int l=0;l<mojs;l++){
	    	hyan[l]=1;
	    }

	    for(int l=0;l<mojs;l++){
	        char am1=charArray[l];
	        int code1=(int) am1;
			
			for(int j=0;j<kmojs;j++){
				char am2=kmoj[j];
				int code2=(int) am2;
				
		        if(code1==code2){
		        	hyan[l]=0;
		        	break;
		        }
		        
			}		
	    }

	 	for(int l=0;l<mojs;l++){
      	   mojh=mojh+hyan[l];
    	}
	    
	    return mojh;
	}	

}
