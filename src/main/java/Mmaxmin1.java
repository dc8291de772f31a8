/**
 * Finds, among the first FileRead_inp.numnps nodes, the smallest x not below PS_Item_AVS.fxmin9
 * and the largest x not above fxmax9, and likewise for y, storing them in the static fields; run
 * it after FileRead_inp.main has filled the nodes. Each search starts from ±1000, so if no node
 * qualifies, or every qualifying value lies beyond ±1000, the field keeps its start value.
 */
public class Mmaxmin1 {
	static float fxmax1;
	static float fxmin1;
	static float fymax1;
	static float fymin1;
	
	void main(){
	    fxmax1=-1000.0f;
	    fxmin1= 1000.0f;
	    fymax1=-1000.0f;
	    fymin1= 1000.0f;
		
		//fxminが決まる。
	    for(int m=0;m<FileRead_inp.numnps;m++){   
	      if(FileRead_inp.nodes[m][0] >= PS_Item_AVS.fxmin9){
	        if(FileRead_inp.nodes[m][0] < fxmin1){
      	      fxmin1=FileRead_inp.nodes[m][0];
    	    }
	      }
        }
		
	    //fxmaxが決まる。
	    for(int m=0;m<FileRead_inp.numnps;m++){   
	      if(FileRead_inp.nodes[m][0] <= PS_Item_AVS.fxmax9){
	        if(FileRead_inp.nodes[m][0] > fxmax1){
      	      fxmax1=FileRead_inp.nodes[m][0];
    	    }
	      }
        }
	  
	    //fyminが決まる。
	    for(int m=0;m<FileRead_inp.numnps;m++){
	      if(FileRead_inp.nodes[m][1] >= PS_Item_AVS.fymin9){
	        if(FileRead_inp.nodes[m][1] < fymin1){
      	      fymin1=FileRead_inp.nodes[m][1];
    	    }
	      }
        }
	    
	    //fymaxが決まる。
	    for(int m=0;m<FileRead_inp.numnps;m++){
	      if(FileRead_inp.nodes[m][1] <= PS_Item_AVS.fymax9){
	        if(FileRead_inp.nodes[m][1] > fymax1){
      	      fymax1=FileRead_inp.nodes[m][1];
    	    }
	      }
        }    
	 
	}
}
