/*
 * Reads up to five labelled points from the file named by PS_Item_AVS.filem6, decoded as
 * Shift_JIS, into the static point and sname arrays, with pokou holding how many are expected. The
 * constructor resets the arrays and the count and copies the path, so construct before calling
 * main.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class PointRead {
    private String msg,amsg1,amsg2;
    private String filem;
    static int[] point;
    static String[] sname;
    static int pokou;
	 
    PointRead(){
	  
	  point=new int[5];
	  sname=new String[5];
	  
	  pokou=0;
	  filem=PS_Item_AVS.filem6;	
    }
    
    
    void main(){
	  
	  try{		  
		   FileInputStream fis = new FileInputStream(filem);		  
		   InputStreamReader in = new InputStreamReader(fis, "SJIS");
		   BufferedReader br = new BufferedReader(in);
		   
		   msg=br.readLine();
		   if(msg == null){// 空のファイル
		     br.close();
		     return;
		   }
		   amsg1=msg.substring(0, 5);			
		   float c1=Float.parseFloat(amsg1);
		   // The count is read from columns 0-4 and capped, so a first line of "   12" gives pokou
		   // 5.
		   pokou=Math.min((int) c1, 5);
		   
		   // Only the first five points are read; lines shorter than two characters leave their
		   // slot unset.
		   for(int i=0;i<pokou;i++){
	         msg=br.readLine();
	     
	         if(msg == null){
	           break;
	         }
	     
	         if(msg.length() >= 2){
               int dc2=msg.length();
               // The first five characters, or fewer on a short line, are the number and the rest
               // is the label, so "    3Top" gives point 3 and label Top.
               amsg1=msg.substring(0, Math.min(5, dc2));
               amsg2=msg.substring(Math.min(5, dc2), dc2);
               c1=Float.parseFloat(amsg1);
		       point[i]=(int) c1;
		       sname[i]=amsg2; 	           
	         }
		   }	     
		   
		   br.close();

       }catch (FileNotFoundException e){
           System.out.println("ファイルがありません");
       
	   }catch (IOException e){
           System.out.println("入出力エラーです");   
       }
    
   }
}
