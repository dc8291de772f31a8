//=======================================================================
public class Ps {
//=======================================================================

private float xmmax0;
/**
 * Values outside xmmin0 to xmmax0 are clamped to it before colouring, and every colour class is a
 * fixed share of xmmax0 - xmmin0.
 */
private float xmmin0;
private float xs;
private float ys;
private float scg;
private float xmin;
private float ymin;
/**
 * The _a methods read the default tables at indices 1 to kos0-1, so index 0 is unused there. Each
 * of the 100 steps covers a hundredth of the range.
 */
private int kos0=101;
private float[] rrgbd0=new float[101];
private float[] grgbd0=new float[101];
private float[] brgbd0=new float[101];

/**
 * Draws nx cells left to right from x1, each hb/nx wide and ha tall going down from y1, lowest
 * class first.
 */
public void mcorhan_c20(float x1, float y1, float ha, float hb){
// Colour scale bar of 20 colours for the contour plot:
// 20 colours = 19 transition values + 1
int nx=20;
float dx=hb/nx;
float xspmax=xmmax0 - xmmin0;
float fr=0.f;
float fg=0.f;
float fb=0.f;
float at19=xspmax*(nx-1)/nx; 
float at18=xspmax*(nx-2)/nx;
float at17=xspmax*(nx-3)/nx;
float at16=xspmax*(nx-4)/nx;
float at15=xspmax*(nx-5)/nx;
float at14=xspmax*(nx-6)/nx;
float at13=xspmax*(nx-7)/nx;
float at12=xspmax*(nx-8)/nx;
float at11=xspmax*(nx-9)/nx;
float at10=xspmax*(nx-10)/nx;
float at9=xspmax*(nx-11)/nx;
float at8=xspmax*(nx-12)/nx;
float at7=xspmax*(nx-13)/nx;
float at6=xspmax*(nx-14)/nx;
float at5=xspmax*(nx-15)/nx;
float at4=xspmax*(nx-16)/nx;
float at3=xspmax*(nx-17)/nx;
float at2=xspmax*(nx-18)/nx;
float at1=xspmax*(nx-19)/nx;
for( int ix=1;ix<nx+1;ix++){
 float wad;// value represented by this cell
 // Cell ix takes the lower edge of class ix-1, computed the same way as the thresholds so it lands
 // exactly on its boundary. The last cell takes the full range. With xspmax 20, cells 1 to 19 get
 // 0 to 18 and cell 20 gets 20.
 if(ix==nx)wad=xspmax;
 else wad=xspmax*(ix-1)/nx;
float xo1=x1+(ix-1)*dx;
float xo2=x1+ ix*dx;
float yo1=y1;
float yo2=y1-ha;	 
// Thresholds descend, so the first match is the highest class reached. Cell 1 falls through to the
// darkest blue and cell 20 reaches red.
if(wad >=at19){
    fr=1.f;fg=0.f;fb=0.f;
	}
else if(wad >=at18){
   fr=1.f;fg=0.2f;fb=0.f;
	}
	else if(wad >=at17){ 
  fr=1.f;fg=0.4f;fb=0.f;
	}
	else if(wad >=at16){
  fr=1.f;fg=0.6f;fb=0.f;
	}
	else if(wad >=at15){
   fr=1.f;fg=0.6f;fb=0.4f;
	}
	else if(wad >=at14){ 
   fr=1.f;fg=0.8f;fb=0.6f;
	}
	else if(wad >=at13){
   fr=1.f;fg=1.f;fb=0.6f;
	}
	else if(wad >=at12){
   fr=1.f;fg=1.f;fb=0.f;	
	}
	else if(wad >=at11){ 
   fr=0.4f;fg=1.f;fb=0.f;
	}
	else if(wad >=at10){
   fr=0.f;fg=1.f;fb=0.f;
	}
	else if(wad >=at9){
   fr=0.f;fg=0.8f;fb=0.f;
	}
	else if(wad >=at8){ 
   fr=0.f;fg= 0.6f;fb=0.f;
	}
	else if(wad >=at7){
   fr=0.2f;fg=0.6f;fb=0.2f;
	}
	else if(wad >=at6){
   fr=0.2f;fg=0.6f;fb=0.6f;
	}
	else if(wad >=at5){ 
   fr=0.2f;fg=1.f;fb=0.8f;
	}
	else if(wad >=at4){
   fr=0.f;fg=1.f;fb=1.f;
	}
	else if(wad >=at3){
   fr=0.f;fg=0.8f;fb=1.f;
	}
	else if(wad >=at2){ 
   fr=0.f;fg=0.4f;fb=1.f;
	}
	else if(wad >=at1){
   fr=0.f;fg=0.f;fb=1.f;
	}
    	else{ 
   fr=0.f;fg=0.f;fb=0.6f;
	}
plot(xo1,yo1,3);////////////PEN UP
plot(xo2,yo1,2);
plot(xo2,yo2,2);
plot(xo1,yo2,2);
closepath();
setrgb(fr,fg,fb);
fill();
stroke();
// The outline is drawn after the fill so it lies on top of the colour.
setrgb(0.f,0.f,0.f);// black outline
plot(xo1,yo1,3);////////////PEN UP
plot(xo2,yo1,2);
plot(xo2,yo2,2);
plot(xo1,yo2,2);
closepath();
stroke();
}// END FOR : X-LOOP
 }




 public void mhatchw4c20(float x1, float y1, float x2, float y2, float x3, float y3,
 float x4, float y4, float www){
// fills a quadrilateral with one of 20 colours chosen by www
float fr=0.f;
float fg=0.f;
float fb=0.f;
if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;
// From here www is measured from xmmin0 and lies in 0 to xmmax0-xmmin0.
www=www-xmmin0;
final int kos=20;// number of colour classes
float at19=xmmin0+(xmmax0-xmmin0)/kos*(kos-1); 
float at18=xmmin0+(xmmax0-xmmin0)/kos*(kos-2); 
float at17=xmmin0+(xmmax0-xmmin0)/kos*(kos-3); 
float at16=xmmin0+(xmmax0-xmmin0)/kos*(kos-4); 
float at15=xmmin0+(xmmax0-xmmin0)/kos*(kos-5); 
float at14=xmmin0+(xmmax0-xmmin0)/kos*(kos-6); 
float at13=xmmin0+(xmmax0-xmmin0)/kos*(kos-7); 
float at12=xmmin0+(xmmax0-xmmin0)/kos*(kos-8); 
float at11=xmmin0+(xmmax0-xmmin0)/kos*(kos-9); 
float at10=xmmin0+(xmmax0-xmmin0)/kos*(kos-10); 
float at9=xmmin0+(xmmax0-xmmin0)/kos*(kos-11); 
float at8=xmmin0+(xmmax0-xmmin0)/kos*(kos-12); 
float at7=xmmin0+(xmmax0-xmmin0)/kos*(kos-13); 
float at6=xmmin0+(xmmax0-xmmin0)/kos*(kos-14); 
float at5=xmmin0+(xmmax0-xmmin0)/kos*(kos-15); 
float at4=xmmin0+(xmmax0-xmmin0)/kos*(kos-16); 
float at3=xmmin0+(xmmax0-xmmin0)/kos*(kos-17); 
float at2=xmmin0+(xmmax0-xmmin0)/kos*(kos-18); 
float at1=xmmin0+(xmmax0-xmmin0)/kos*(kos-19); 
float qro=(xmmax0 - xmmin0)/(float)kos;// width of one colour class
// Zero stays in the lowest class. When the range is empty www is always 0 here, so this test also
// keeps the division by a zero qro from running.
if(www != 0.f){
// Example with a range of 20: qro is 1, 5.7 becomes 5, and both 19.5 and 20 become 20. So the top
// class is reached only from its own interval.
int kwe1=(int)(www/qro);// snap to the lower edge of its class
if(kwe1 != kos-1) {www=qro*(kwe1);}
else{www=(xmmax0 - xmmin0);}
}
// Page position is xs, ys plus the distance from xmin, ymin scaled by scg.
float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float xo4=xs + (x4-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
float yo4=ys + (y4-ymin)*scg;
plot(xo1,yo1,3);////////////PEN UP
plot(xo2,yo2,2);////////////PEN DOWN
plot(xo3,yo3,2);
plot(xo4,yo4,2);
closepath();
// Checked from the top class down, and the first threshold reached picks the colour, so the order
// of these tests matters.
if(www >=at19){
    fr=1.f;fg=0.f;fb=0.f;
	}
else if(www >=at18){
   fr=1.f;fg=0.2f;fb=0.f;
	}
	else if(www >=at17){ 
   fr=1.f;fg=0.4f;fb=0.f;
	}
	else if(www >=at16){
   fr=1.f;fg=0.6f;fb=0.f;
	}
	else if(www >=at15){
   fr=1.f;fg=0.6f;fb=0.4f;
	}
	else if(www >=at14){ 
   fr=1.f;fg=0.8f;fb=0.6f;
	}
	else if(www >=at13){
   fr=1.f;fg=1.f;fb=0.6f;
	}
	else if(www >=at12){
   fr=1.f;fg=1.f;fb=0.f;	
	}
	else if(www >=at11){ 
   fr=0.4f;fg=1.f;fb=0.f;
	}
	else if(www >=at10){
   fr=0.f;fg=1.f;fb=0.f;
	}
	else if(www >=at9){
   fr=0.f;fg=0.8f;fb=0.f;
	}
	else if(www >=at8){ 
   fr=0.f;fg= 0.6f;fb=0.f;
	}
	else if(www >=at7){
   fr=0.2f;fg=0.6f;fb=0.2f;
	}
	else if(www >=at6){
   fr=0.2f;fg=0.6f;fb=0.6f;
	}
	else if(www >=at5){ 
   fr=0.2f;fg=1.f;fb=0.8f;
	}
	else if(www >=at4){
   fr=0.f;fg=1.f;fb=1.f;
	}
	else if(www >=at3){
   fr=0.f;fg=0.8f;fb=1.f;
	}
	else if(www >=at2){ 
   fr=0.f;fg=0.4f;fb=1.f;
	}
	else if(www >=at1){
   fr=0.f;fg=0.f;fb=1.f;
	}
    	else{ 
   fr=0.f;fg=0.f;fb=0.6f;
	}
setrgb(fr,fg,fb);
fill();
stroke();
 }

 
 /**
  * The tables are read at indices 1 to kos, so each must hold at least kos+1 entries.
  */
 public void hatchw3c(int kos, float []rrgbd,float []grgbd,float []brgbd,float x1, float y1, float x2, float y2, float x3, float y3, float www){
// fills a triangle with the colour of the class of www from the given tables
float fr=0.f;
float fg=0.f;
float fb=0.f;
if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;
www=www-xmmin0;
float qro=(xmmax0 - xmmin0)/kos;
if(www != 0.f){
int kwe1=(int)(www/qro);
if(kwe1 != kos-1) {www=qro*(kwe1);}
else{www=(xmmax0 - xmmin0);}
}
float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
plot(xo1,yo1,3);
plot(xo2,yo2,2);
plot(xo3,yo3,2);
closepath();
// Classes map to table entries 1 to kos. With kos 10 and a range of 10, a snapped 3 gives rank 4,
// and the maximum 10 gives 11, which is capped to 10. When the range is empty, www/qro is 0/0, a
// NaN that casts to 0, so rank is 1.
int rank=(int)(www/qro) + 1;
if(rank>kos)rank=kos;
fr=rrgbd[rank];
fg=grgbd[rank];
fb=brgbd[rank];
setrgb(fr,fg,fb);
fill();
stroke();
 }



 public void hatchw3c_a(float x1, float y1, float x2, float y2, float x3, float y3, float www){
// fills a triangle with a colour from the default tables
float fr=0.f;
float fg=0.f;
float fb=0.f;
float xspmax=xmmax0 - xmmin0;
if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;
float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
plot(xo1,yo1,3);
plot(xo2,yo2,2);
plot(xo3,yo3,2);
closepath();

// Steps are tested from the lowest up and the first ao above www is used. With a range of 50 the
// first step ends at 0.5. A www not below xspmax matches no step, so the path is closed but
// neither filled nor stroked.
for (int l=1;l<kos0;l++){
 float ao=xspmax*((float)(l)/(float)(kos0-1));
 if( www < ao){// first colour step above www
fr=rrgbd0[l];
fg=grgbd0[l];
fb=brgbd0[l];
setrgb(fr,fg,fb);

fill();
stroke();
break;
 }
}
}



 /**
  * The tables are read at indices 1 to kos, as in hatchw3c.
  */
 public void hatchw4c(int kos, float []rrgbd,float []grgbd,float []brgbd,float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4, float www){
// fills a quadrilateral with the colour of the class of www from the given tables
float fr=0.f;
float fg=0.f;
float fb=0.f;
if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;
www=www-xmmin0;
float qro=(xmmax0 - xmmin0)/kos;
if(www != 0.f){
int kwe1=(int)(www/qro);
if(kwe1 != kos-1) {www=qro*(kwe1);}
else{www=(xmmax0 - xmmin0);}
}
float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float xo4=xs + (x4-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
float yo4=ys + (y4-ymin)*scg;
plot(xo1,yo1,3);
plot(xo2,yo2,2);
plot(xo3,yo3,2);
plot(xo4,yo4,2);
closepath();
int rank=(int)(www/qro) + 1;
if(rank>kos)rank=kos;
fr=rrgbd[rank];
fg=grgbd[rank];
fb=brgbd[rank];
setrgb(fr,fg,fb);
fill();
stroke();
 }


 public void hatchw4c_a(float x1, float y1, float x2, float y2, float x3, float y3,float x4, float y4, float www){
// fills a quadrilateral with a colour from the default tables



float fr=0.f;
float fg=0.f;
float fb=0.f;

float xspmax=xmmax0 - xmmin0;
if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;

float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float xo4=xs + (x4-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
float yo4=ys + (y4-ymin)*scg;

plot(xo1,yo1,3);
plot(xo2,yo2,2);
plot(xo3,yo3,2);
plot(xo4,yo4,2);
closepath();


// Same step search as hatchw3c_a. Here too a www not below xspmax leaves the path unfilled.
for (int l=1;l<kos0;l++){
 float ao=xspmax*((float)(l)/(float)(kos0-1));
 if( www < ao){// first colour step above www
fr=rrgbd0[l];
fg=grgbd0[l];
fb=brgbd0[l];
setrgb(fr,fg,fb);

fill();
stroke();
break;
 }
}

 }


 public void mhatchw3c20(float x1, float y1, float x2, float y2, float x3, float y3, float www){
// fills a triangle with one of 20 colours chosen by www

float fr=0.f;
float fg=0.f;
float fb=0.f;

if(www < xmmin0)www=xmmin0;
else if(www > xmmax0)www=xmmax0;

www=www-xmmin0;
final int kos=20;// number of colour classes
float at19=xmmin0+(xmmax0-xmmin0)/kos*(kos-1); 
float at18=xmmin0+(xmmax0-xmmin0)/kos*(kos-2); 
float at17=xmmin0+(xmmax0-xmmin0)/kos*(kos-3); 
float at16=xmmin0+(xmmax0-xmmin0)/kos*(kos-4); 
float at15=xmmin0+(xmmax0-xmmin0)/kos*(kos-5); 
float at14=xmmin0+(xmmax0-xmmin0)/kos*(kos-6); 
float at13=xmmin0+(xmmax0-xmmin0)/kos*(kos-7); 
float at12=xmmin0+(xmmax0-xmmin0)/kos*(kos-8); 
float at11=xmmin0+(xmmax0-xmmin0)/kos*(kos-9); 
float at10=xmmin0+(xmmax0-xmmin0)/kos*(kos-10); 
float at9=xmmin0+(xmmax0-xmmin0)/kos*(kos-11); 
float at8=xmmin0+(xmmax0-xmmin0)/kos*(kos-12); 
float at7=xmmin0+(xmmax0-xmmin0)/kos*(kos-13); 
float at6=xmmin0+(xmmax0-xmmin0)/kos*(kos-14); 
float at5=xmmin0+(xmmax0-xmmin0)/kos*(kos-15); 
float at4=xmmin0+(xmmax0-xmmin0)/kos*(kos-16); 
float at3=xmmin0+(xmmax0-xmmin0)/kos*(kos-17); 
float at2=xmmin0+(xmmax0-xmmin0)/kos*(kos-18); 
float at1=xmmin0+(xmmax0-xmmin0)/kos*(kos-19); 
float qro=(xmmax0 - xmmin0)/(float)kos;// width of one colour class
if(www != 0.f){
int kwe1=(int)(www/qro);// snap to the lower edge of its class
if(kwe1 != kos-1) {www=qro*(kwe1);}
else{www=(xmmax0 - xmmin0);}
}
float xo1=xs + (x1-xmin)*scg;
float xo2=xs + (x2-xmin)*scg;
float xo3=xs + (x3-xmin)*scg;
float yo1=ys + (y1-ymin)*scg;
float yo2=ys + (y2-ymin)*scg;
float yo3=ys + (y3-ymin)*scg;
plot(xo1,yo1,3);////////////PEN UP
plot(xo2,yo2,2);////////////PEN DOWN
plot(xo3,yo3,2);
closepath();
// Tests run from the top class down, as in mhatchw4c20.
if(www >=at19){
    fr=1.f;fg=0.f;fb=0.f;
	}
else if(www >=at18){
   fr=1.f;fg=0.2f;fb=0.f;
	}
	else if(www >=at17){ 
   fr=1.f;fg=0.4f;fb=0.f;
	}
	else if(www >=at16){
   fr=1.f;fg=0.6f;fb=0.f;
	}
	else if(www >=at15){
   fr=1.f;fg=0.6f;fb=0.4f;
	}
	else if(www >=at14){ 
   fr=1.f;fg=0.8f;fb=0.6f;
	}
	else if(www >=at13){
   fr=1.f;fg=1.f;fb=0.6f;
	}
	else if(www >=at12){
   fr=1.f;fg=1.f;fb=0.f;	
	}
	else if(www >=at11){ 
   fr=0.4f;fg=1.f;fb=0.f;
	}
	else if(www >=at10){
   fr=0.f;fg=1.f;fb=0.f;
	}
	else if(www >=at9){
   fr=0.f;fg=0.8f;fb=0.f;
	}
	else if(www >=at8){ 
   fr=0.f;fg= 0.6f;fb=0.f;
	}
	else if(www >=at7){
   fr=0.2f;fg=0.6f;fb=0.2f;
	}
	else if(www >=at6){
   fr=0.2f;fg=0.6f;fb=0.6f;
	}
	else if(www >=at5){ 
   fr=0.2f;fg=1.f;fb=0.8f;
	}
	else if(www >=at4){
   fr=0.f;fg=1.f;fb=1.f;
	}
	else if(www >=at3){
   fr=0.f;fg=0.8f;fb=1.f;
	}
	else if(www >=at2){ 
   fr=0.f;fg=0.4f;fb=1.f;
	}
	else if(www >=at1){
   fr=0.f;fg=0.f;fb=1.f;
	}
    	else{ 
   fr=0.f;fg=0.f;fb=0.6f;
	}
setrgb(fr,fg,fb);
fill();
stroke();
 }

}// END Ps class
