import org.eclipse.swt.events.SelectionAdapter;

public class PS_Item_AVS extends SelectionAdapter {

    public void menuFileExit() {
        System.exit(0);
    }


    /**
    * atai1を小数点第keta位で四捨五入する。
    */
    public float roundingoff( float    atai1,	 //四捨五入したい数値
                            	int  keta	  //小数点のくらい
                            ){
    	int     atai0;
    	float   atai2; 		// 領域確保
    	float   dketa = keta;	//integer -> float

    // Rounds half away from zero: the magnitude is rounded and the sign restored, e.g. -1.25 at
    // keta 1 gives -1.3.
    if( atai1 > 0.0 ){
    	atai0 = (int)( atai1 * Math.pow(10,dketa) + 0.5 );
    	atai2 = (float) atai0 / (float) Math.pow(10,dketa);
    }else{
    		 atai0 = (int)(-atai1 * Math.pow(10,dketa) + 0.5 );
    		 atai2 = - (float) atai0 / (float) Math.pow(10,dketa);
    		 // Clears a rounded negative result that came out as tiny or negative zero, so callers
    		 // see 0.0f rather than -0.0.
    		 if( Math.abs(0.0+atai2) <1e-5 ) atai2=0.0f;
    	  }
	return atai2;
	}//End Method: roundingoff()

    /**
     * awatを切りのよい値に切り上げ、その逆数の10倍を小数点第3位で四捨五入して返す。
     */
        public float bai1( float awat ){
  	 float awat1 = 0.0f;
  	 float awat2 = 0.0f;
  	 int acyu;

         if( awat > 1000.0f ){
             // Adding just under one step before truncating rounds up to the next multiple, e.g.
             // 1234 -> 1300; this matches the next branch, so values over 1000 also round to
             // hundreds.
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
       // A zero or negative awat leaves awat1 at 0 or below, so the reciprocal is infinite or
       // negative; e.g. awat 250 -> 300 -> 10/300 -> 0.033.
       awat2 = roundingoff(  1.0f / awat1 * 10.0f ,  3);
  	 return  awat2;
    }//end method bai1


    /**
     * awatを有効桁1桁に切り上げ、その逆数を整数化して10倍した値を返す。
     */
    public float bai2( float awat ){
   	 float awat1 = 0.0f;
   	 float awat2 = 0.0f;
  	 int acyu;

   	 if( awat >= 1.0     ){
   		 // Rounds up to the next whole number, e.g. 2.3 -> 3; exact integers stay unchanged.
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
   	  // the int cast gives Integer.MAX_VALUE or 0; the int cast also drops the fraction before the
   	  // times-10, e.g. 0.3 -> 3.33 -> 3 -> 30.
   	  awat2 = (int) (1.0f / awat1) * 10;
    return  awat2;
   }//end method bai2

    /**
     * awat2の絶対値を切りのよい値に切り上げ、元の符号を付けて返す。
     */
    public float ata1( float awat2 ){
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

       // Zero comes back as -0.0 here, since only strictly positive input keeps the plus sign.
       if( awat2 > 0.0f ) return  awat1;
       else return -awat1;
    }//end method ata1

    /**
     * awat2の絶対値を小数の桁に応じて切り上げ、元の符号を付けて返す。
     */
    public float ata2( float awat2 ){
   	    float awat1 = 0.0f;
   	    float awat = Math.abs( awat2 );
    	int acyu;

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

    // Zero and negative inputs both take the negated branch, so zero comes back as -0.0.
    if( awat2 > 0.0f ) return  awat1;
    else return -awat1;

    }//end method ata2
}
