/**
 * Finds the next node coordinate strictly inside each bound found by Mmaxmin1: the smallest x
 * above fxmin1 and the largest x below fxmax1, and the same for y, so Mmaxmin1.main must run
 * first. With node x values 0, 1, 2, 3 and fxmin1 0, fxmax1 3, the results are 1 and 2. The start
 * values of ±1000 stay when no node lies strictly inside.
 */
public class Mmaxmin2 {
	static float fxmax2;
	static float fxmin2;
	static float fymax2;
	static float fymin2;
	
	void main(){
	    fxmax2=-1000.0f;
	    fxmin2= 1000.0f;
	    fymax2=-1000.0f;
	    fymin2= 1000.0f;
		
		//fxminが決まる。
	    for(int m=0;m<FileRead_inp.numnps;m++){   
	      if(FileRead_inp.nodes[m][0] > Mmaxmin1.fxmin1){
	        if(FileRead_inp.nodes[m][0] < fxmin2){
      	      fxmin2=FileRead_inp.nodes[m][0];
    	    }
	      }
        }
		
	    //fxmaxが決まる。
	    for(int m=0;m<FileRead_inp.numnps;m++){   
	      if(FileRead_inp.nodes[m][0] < Mmaxmin1.fxmax1){
	        if(FileRead_inp.nodes[m][0] > fxmax2){
      	      fxmax2=FileRead_inp.nodes[m][0];
    	    }
	      }
        }
	  
	    //fyminが決まる。
	    for(int m=0;m<FileRead_inp.numnps;m++){
	      if(FileRead_inp.nodes[m][1] > Mmaxmin1.fymin1){
	        if(FileRead_inp.nodes[m][1] < fymin2){
      	      fymin2=FileRead_inp.nodes[m][1];
    	    }
	      }
        }
	    
	    //fymaxが決まる。
	    for(int m=0;m<FileRead_inp.numnps;m++){
	      if(FileRead_inp.nodes[m][1] < Mmaxmin1.fymax1){
	        if(FileRead_inp.nodes[m][1] > fymax2){
      	      fymax2=FileRead_inp.nodes[m][1];
    	    }
	      }
        }    
	 
	}
}
