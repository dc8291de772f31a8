import java.io.PrintWriter;

//     Subroutines for Outputing in PostScript

public class Ps
{
	protected PrintWriter pw;
    private float xsize,  ysize;
    private float xv1,yv1,xv2,yv2;
    private float xw1,yw1,xw2,yw2;
    private float xmmax0,xmmin0;

/**
 * Maps world (x,y) into the viewport, then scales by xsize/ysize. With window 0..10, viewport
 * 0.1..0.9 and xsize 20, x=5 gives (0.5*0.8+0.1)*20 = 10.
 */
public void    gmark2(float x,float y,float r1,int al,int markty)
/*
//  MARK  --- output a marker
//       X,Y   : world coordinate of the center of the marker
//       R1    : size of the marker (cm)
//       AL    : angle of the marker from x-axis (degree)
//       MARKTY: index of the marker name defined by libra()
*/
{
  String marka[]={"        ","circle  ","box     ","tran    ",
		"gtran   ","diam    ","circlef ","boxf    ","tranf   ",
		"gtranf  ","diamf   ","star    ","starf   ","plus    ",
		"xplus   ","c-minus ","c-plus  ","        "	};
  float x1,y1,rr1;

  x1=((x-xw1)/(xw2-xw1)*(xv2-xv1)+xv1)*xsize;
  y1=((y-yw1)/(yw2-yw1)*(yv2-yv1)+yv1)*ysize;
  // 28.346457 is 72/2.54 points per cm. The libra() shapes span one unit, so r1=0.5 gives rr1 =
  // 28.35 points.
  rr1=r1*28.346457f*2;   // cm to points, doubled
  // circle and circlef take their centre and radius from the stack and call arc themselves, so
  // this branch neither moves nor scales.
  if(markty==1 || markty==6)
    {
        pw.println("newpath");
        pw.println("gsave");
        pw.printf("%8.3f%4s%8.3f%4s%8.3f%4s%n",x1," cm ",y1," cm",r1," cm");
        pw.println(marka[markty]);
        pw.println("stroke");
        pw.println("grestore");
    }
  else
    {
      pw.println("newpath");
      plot(x,y,3);
      // The rotation is applied outside gsave, so it survives grestore and must be undone by the
      // -al rotate below.
      pw.printf("%4d%7s%n",al," rotate");
      pw.println("gsave");
      pw.printf("%8.3f%8.3f%6s%n",rr1,rr1," scale");
      // Entries 0 and 17 are blank, so those indices emit no drawing procedure.
      pw.println(marka[markty]);
      pw.println("stroke");
      pw.println("grestore");
      pw.printf("%4d%7s%n",-al," rotate");
      pw.println("newpath");
        pw.println("stroke");
    }
}
/**
 * Must be written to the output before any gmark2 call uses these names. Each shape is drawn
 * relative to the current point.
 */
public void libra( )// defines the PostScript marker procedures
{
    pw.println("/diamf ");
    pw.println("{ 0   -0.5 rmoveto ");
    pw.println("  0.5  0.5 rlineto ");
    pw.println(" -0.5  0.5 rlineto ");
    pw.println(" -0.5 -0.5 rlineto ");
    pw.println("  0.5 -0.5 rlineto ");
    pw.println("  closepath   ");
    pw.println("  fill     ");
    pw.println("  } def     ");
//diam
    pw.println("/diam ");
    pw.println("{ 0   -0.5 rmoveto ");
    pw.println("  0.5  0.5 rlineto ");
    pw.println(" -0.5  0.5 rlineto ");
    pw.println(" -0.5 -0.5 rlineto ");
    pw.println("  0.5 -0.5 rlineto ");
    pw.println("  closepath   ");
    pw.println("  } def     ");
//boxf
    pw.println("/boxf ");
    pw.println("{-0.5 -0.5 rmoveto ");
    pw.println("  0    1   rlineto ");
    pw.println("  1    0   rlineto ");
    pw.println("  0   -1   rlineto ");
    pw.println(" -1    0   rlineto ");
    pw.println("  closepath   ");
    pw.println("  fill     ");
    pw.println("  } def     ");
//box
    pw.println("/box ");
    pw.println("{-0.5 -0.5 rmoveto ");
    pw.println("  0    1   rlineto ");
    pw.println("  1    0   rlineto ");
    pw.println("  0   -1   rlineto ");
    pw.println(" -1    0   rlineto ");
    pw.println("  closepath   ");
    pw.println("  } def     ");
//circle
    pw.println("/circle ");
    pw.println("{ 0 360 arc stroke } def  ");
//circlef
    pw.println("/circlef   ");
    pw.println("{ 0 360 arc fill stroke } def ");
//cross
    pw.println("/plus    ");
    pw.println("{ 0.0 -0.5 rmoveto ");
    pw.println("  0    1   rlineto ");
    pw.println(" -0.5 -0.5 rmoveto ");
    pw.println("  1    0   rlineto ");
    pw.println("  } def  ");
//diagoanal cross
    pw.println("/xplus   ");
    pw.println("{ 0.353 -0.353 rmoveto ");
    pw.println(" -0.706  0.706 rlineto ");
    pw.println("  0     -0.706 rmoveto ");
    pw.println("  0.706  0.706 rlineto ");
    pw.println("  } def  ");
//star
       pw.println("/star ");
       pw.println("{ 0      0.5   rmoveto ");
       pw.println("  0.105 -0.35  rlineto ");
       pw.println("  0.36   0.0   rlineto ");
       pw.println(" -0.3   -0.21  rlineto ");
       pw.println("  0.1   -0.35  rlineto ");
       pw.println(" -0.27   0.205 rlineto ");
       pw.println(" -0.27 -0.205  rlineto ");
       pw.println("  0.1   0.35   rlineto ");
       pw.println(" -0.3   0.21   rlineto ");
       pw.println("  0.36   0.0   rlineto ");
       pw.println("  closepath  ");
       pw.println("  }  def ");
       pw.println("/starf");
       pw.println("{ 0      0.5   rmoveto ");
       pw.println("  0.105 -0.35  rlineto ");
       pw.println("  0.36   0.0   rlineto ");
       pw.println(" -0.3   -0.21  rlineto ");
       pw.println("  0.1   -0.35  rlineto ");
       pw.println(" -0.27   0.205 rlineto ");
       pw.println(" -0.27 -0.205  rlineto ");
       pw.println("  0.1   0.35   rlineto ");
       pw.println(" -0.3   0.21   rlineto ");
       pw.println("  0.36   0.0   rlineto ");
       pw.println("  closepath  ");
       pw.println("  fill     ");
       pw.println("  }  def ");
//triangle-solid
       pw.println("/tranf    ");
       // 0.433 = sqrt(3)/4 and 0.866 = sqrt(3)/2. The vertices lie 0.5 from the centre, forming an
       // equilateral triangle.
       pw.println("{ 0.433 -0.25 rmoveto ");
       pw.println(" -0.433  0.75 rlineto ");
       pw.println(" -0.433 -0.75 rlineto ");
       pw.println("  0.866  0.0  rlineto ");
       pw.println("  closepath ");
       pw.println("  fill  ");
       pw.println("  }  def  ");
//triangle
       pw.println("/tran     ");
       pw.println("{ 0.433 -0.25 rmoveto ");
       pw.println(" -0.433  0.75 rlineto ");
       pw.println(" -0.433 -0.75 rlineto ");
       pw.println("  0.866  0.0  rlineto ");
       pw.println("  closepath ");
       pw.println("  }  def  ");
//inverted triangle-solid
       pw.println("/gtranf    ");
       pw.println("{-0.433  0.25 rmoveto ");
       pw.println("  0.433 -0.75 rlineto ");
       pw.println("  0.433  0.75 rlineto ");
       pw.println(" -0.866  0.0  rlineto ");
       pw.println("  closepath ");
       pw.println("  fill  ");
       pw.println("  }  def  ");
//inverted triangle
       pw.println("/gtran     ");
       pw.println("{-0.433  0.25 rmoveto ");
       pw.println("  0.433 -0.75 rlineto ");
       pw.println("  0.433  0.75 rlineto ");
       pw.println(" -0.866  0.0  rlineto ");
       pw.println("  closepath ");
       pw.println("  }  def  ");
//c-minus
       pw.println("/c-minus    ");
       pw.println("{ 0.500  0.00 rmoveto ");
       pw.println(" -1.000  0.00 rlineto ");
       pw.println("  0.500 -1.00 rlineto ");
       pw.println("  0.500  1.00 rlineto ");
       pw.println("  closepath ");
       pw.println("  }  def  ");
//c-plus
       pw.println("/c-plus    ");
       pw.println("{-0.500  0.00 rmoveto ");
       pw.println("  1.000  0.00 rlineto ");
       pw.println(" -0.500  1.00 rlineto ");
       pw.println(" -0.500 -1.00 rlineto ");
       pw.println("  closepath ");
       pw.println("  }  def  ");
       pw.println("%%% PS-Library define end %%%");
}
/**
 * ic must be 0..18, the length of each table. Any other value throws
 * ArrayIndexOutOfBoundsException.
 */
public void   color(  int ic)
{
//  Color: sets the current color from the color table entry IC
float   rrgb[]={0f, 1f, 0f, 0f, 0f, 1f, 0.4f, 1f, 1f, 0.55f, 0.5f, 1f, 0.55f,
        0.4f, 0.2f, 0.5f, 1f, 0f, 0.5f};
float   grgb[]={0f, 0f, 1f, 0f, 0.8f, 0.95f, 0f, 1f, 0.4f, 0f, 0.5f, 0f, 0f,
        0f, 0f, 1f, 0.87f, 0f, 0.55f};
float   brgb[]={0f, 0f, 0.2f, 1f, 1f, 0f, 0.8f, 1f, 0f, 0f, 0.5f, 1f, 0f, 0.4f,
        0.4f, 0f, 0.68f, 0.2f, 0.28f};

       float r,g,b;
       r=rrgb[ic];  g=grgb[ic];  b=brgb[ic];

    pw.printf("%8.3f%8.3f%8.3f%12s%n",r,g,b," setrgbcolor");
}
/**
 * m may be at most 10, because the work arrays are 11x12 and use 1-based indices.
 */
public float[]  renritu(  int     m,float[][] d)
  {/*
//   solves the linear system of order m given as augmented matrix d[m][m+1]
*/
    float   a[][] = new float[11][12];
    float   b[][] = new float[11][12];
    float   con[] = new float[11];
    float   c[] = new float[11];
    int     i, j, k, l;

      for (i=0;i<m;i++)
        for (l=0;l<(m+1);l++)
            a[i+1][l+1]=d[i][l];      // 1-based copy
/*
//      Call for inverse matrix  
*/
       con=gasjo(a,m);
       for (i=1;i<(m+1);i++)
           for (j=1;j<(m+1);j++)
           { c[j]= 0;
             for (k=1;k<(m+1);k++)
             {
               b[k][j]=0;
               c[j]=c[j]+a[i][k]*b[k][j];
             }
           }
       return con;
  }
/**
 * Gauss-Jordan elimination with full pivoting on a 1-based augmented matrix a[1..n][1..n+1]. Only
 * column n+1 is returned, and cow[i-1] holds unknown i.
 */
public float[]  gasjo(float[][] a,int n)
/*
//  input dimension a[11][12],size n
//   gauss jordan method 
*/
  {float   cow[] = new float[11];
  int[][] in = new int[11][3];
    int[]   ip = new int[11] ;
  int  k,li;

/* 
//  This program is to obtain an inverse 1 to 10 rank matrix.
*/
  int   ir=0, ic=0;
    float ttx;
  int     i,j,l;
  float   det,t,pi,tmax=0;

  int   n1=n+1;
    int     jr,jc;
    
    det=1;
    // ip[j] becomes 1 once column j has served as a pivot, which excludes its row and column from
    // later searches.
    for (j=1;j<n+1;j++) ip[j]=-1;
    for (i=1;i<n+1;i++)
      {
          t=0;
          for (j=1;j<n+1;j++)
            {
                if(ip[j]!=1)
                  for (k=1;k<n+1;k++)
                    if(ip[k]!=1)
                    {
                        ttx=Math.abs(a[j][k]);
                        // Using <= makes a tie pick the later element.
                        if (t<=ttx)
                          {ir=j;ic=k;t=ttx; }
                    };
            }
          // The first and largest pivot magnitude is the reference for the singularity test.
          if(i==1) tmax=t;
         ip[ic]=1;
         // Swapping rows moves the pivot onto the diagonal, so pivot row index equals unknown
         // index. Only the order of equations changes, not the solution.
         if(ir!=ic)
            {
                det=-det;
                for (l=1;l<n1+1;l++)
                    {
                        t=a[ir][l]; a[ir][l]=a[ic][l];
                      a[ic][l]=t;
                  }
                
            }
         in[i][1-1]=ir;  in[i][2-1]=ic;
         pi=a[ic][ic];
         det=det*pi;
         // A pivot below 1e-6 of the first pivot stops the elimination. The returned values are
         // then only partly reduced.
         if( Math.abs(pi)/tmax<1e-6 )
            {System.out.println("*** MATRIX A IS SINGULAR ***");
             break;
            }
         a[ic][ic]=0;
         for (l=1;l<n1+1;l++) a[ic][l]=a[ic][l]/pi;
         //row reduction
         for (li=1;li<n+1;li++)
             if(li!=ic)
               {
                   t=a[li][ic];
                   a[li][ic]=0;
                   for (l=1;l<n1+1;l++) a[li][l]=a[li][l]-a[ic][l]*t;
               }
      }
   // undo the column interchanges
   for (i=1;i<n+1;i++)
      {
          l=n-i+1;
            if(in[l][1-1]!=in[l][2-1])
           {
               jr=in[l][1-1]; jc=in[l][2-1];
               for (k=1;k<n+1;k++)
                 {
                     t=a[k][jr];
                     a[k][jr]=a[k][jc];
                     a[k][jc]=t;
                 }
           }
        }
   for (i=1;i<n+1;i++)  cow[i-1]=a[i][n1];
      return cow;
  }

/**
 * Cells use indices 1..kos of each color array, so the arrays need length kos+1. Index 0 is never
 * read.
 */
public void corhan_c20y(int kos,float[] rrgbd,float[] grgbd,
	float[] brgbd,float x1,float y1,float ha,float hb)  //color bar from the given colors
{
  float   r,g,b,xo1,xo2,yo1,yo2;
  int     nx,ix;

	r=0.f;
	g=0.f;
	b=0.f;
    nx=kos;
    // hb is the total bar width split into nx cells. ha is the height drawn downward from y1.
    float dx=(hb)/nx;
	for (ix=1;ix<(nx+1);ix++)
	{
	    xo1=x1+(ix-1)*dx;
	    xo2=x1+(ix)*dx;
	    yo1=y1;
	    yo2=y1-ha;
	    r=rrgbd[ix];
	    g=grgbd[ix];
	    b=brgbd[ix];
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    // PostScript fill consumes the current path, so the black outline below must retrace the
	    // cell.
	    closepath();
	    setrgb(r,g,b);
	    fill();
	    stroke(); 

	    setrgb(0f,0f,0f);
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    stroke();
	}
}

public void corhan_c20(float x1,float y1,float ha,float hb)  //color bar, 20 steps
{
  float   w1,w2,wad,zxy,w12,r,g,b,xo1,xo2,yo1,yo2;
  int     nx,ix;
  	w1=xmmax0;
	w2=xmmin0;
    nx=20;
    float dx=(hb)/nx;
      // Splits the xmmax0 - xmmin0 range into five bands: black to blue, blue to cyan, cyan to
      // green, green to yellow, yellow to red.
      zxy=0.2f*(w1-w2);
	w12=w1-w2;
	r=0.f;
	g=0.f;
	b=0.f;
	for (ix=1;ix<(nx+1);ix++)
	{ 
	    // The last cell is forced to the full range so it shows the top color. With w12=10, zxy=2:
	    // ix=1 gives wad 0 (black), ix=11 gives wad 5 (0,1,0.5), ix=20 gives wad 10 (red).
	    if (ix == nx)
		{ wad=w12;}
	    else
		{ wad=w12*(ix-1)/nx;}
	    xo1=x1+(ix-1)*dx;
	    xo2=x1+(ix)*dx;
	    yo1=y1;
	    yo2=y1-ha;
	    // When no branch matches, such as for a negative wad, the previous cell's color is reused.
	    if (wad>=4.0f*zxy)
		{  r=1; g=1-(wad-4*zxy)/zxy; if(g<0) g=0; b=0; }
	    else if (wad>=3.0f*zxy)
		{       r=1-(4*zxy-wad)/zxy; if(r<0) r=0;
		    g=1;
		    b=0;  }
	    else if (wad>=2.0f*zxy)
		{       r=0.f; g=1.f; b=1-(wad-2*zxy)/zxy;
		    if(b<0) b=0;  }
	    else if (wad>=1.0f*zxy)
		{       r=0.f; g=1-(2*zxy-wad)/zxy;  if(g<0) g=0;
		    b=1;   }
	    else if ( wad>=0.0f)
		{       r=0.f; g=0.f; b=1-(zxy-wad)/zxy;
		    if(b<0) b=0; }
	    
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    setrgb(r,g,b);
	    fill();
	    stroke(); 

	    setrgb(0f,0f,0f);
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    stroke();
	}
}
public void corhan_c20b(float x1,float y1,float ha,float hb)  //color bar, 20 steps, white at the low end
{
  float   w1,w2,wad,zxy,w12,r,g,b,xo1,xo2,yo1,yo2;
  int     nx,ix;
  	w1=xmmax0;
	w2=xmmin0;
    nx=20;
    float dx=(hb)/nx;
      zxy=0.2f*(w1-w2);
	w12=w1-w2;
	r=0.f;
	g=0.f;
	b=0.f;
	for (ix=1;ix<(nx+1);ix++)
	{ 
	    if (ix == nx)
		{ wad=w12;}
	    else
		{ wad=w12*(ix-1)/nx;}
	    xo1=x1+(ix-1)*dx;
	    xo2=x1+(ix)*dx;
	    yo1=y1;
	    yo2=y1-ha;
	    if (wad>=4.0f*zxy)
		{       r=1; g=1-(wad-4*zxy)/zxy; if(g<0) g=0; b=0; }
	    else if (wad>=3.0f*zxy)
		{       r=1-(4*zxy-wad)/zxy; if(r<0) r=0;
		    g=1;
		    b=0;  }
	    else if (wad>=2.0f*zxy)
		{       r=0.f; g=1.f; b=1-(wad-2*zxy)/zxy;
		    if(b<0) b=0;  }
	    else if (wad>=1.0f*zxy)
		{       r=0.f; g=1-(2*zxy-wad)/zxy;  if(g<0) g=0;
		    b=1;   }
	    else if ( wad>=0.0f)
		{       r=(zxy-wad)/zxy; g=(zxy-wad)/zxy; b=1; }
	    
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    setrgb(r,g,b);
	    fill();
	    stroke(); 

	    setrgb(0f,0f,0f);
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    stroke();
	}
}

/**
 * Cells carry no outlines. Only the final stroke after the loop is drawn in black.
 */
public void corhan_c100(float x1,float y1,float ha,float hb)  //color bar, 100 steps, no cell borders
{
  float   w1,w2,wad,zxy,w12,r,g,b,xo1,xo2,yo1,yo2;
  int     nx,ix;
  	w1=xmmax0;
	w2=xmmin0;
    nx=100;
    float dx=(hb)/nx;
      zxy=0.2f*(w1-w2);
	w12=w1-w2;
	r=0.f;
	g=0.f;
	b=0.f;
	for (ix=1;ix<(nx+1);ix++)
	{ 
	    if (ix == nx)
		{ wad=w12;}
	    else
		{ wad=w12*(ix-1)/nx;}
	    xo1=x1+(ix-1)*dx;
	    xo2=x1+(ix)*dx;
	    yo1=y1;
	    yo2=y1-ha;
	    if (wad>=4.0f*zxy)
		{       r=1; g=1-(wad-4*zxy)/zxy; if(g<0) g=0; b=0; }
	    else if (wad>=3.0f*zxy)
		{       r=1-(4*zxy-wad)/zxy; if(r<0) r=0;
		    g=1;
		    b=0;  }
	    else if (wad>=2.0f*zxy)
		{       r=0.f; g=1.f; b=1-(wad-2*zxy)/zxy;
		    if(b<0) b=0;  }
	    else if (wad>=1.0f*zxy)
		{       r=0.f; g=1-(2*zxy-wad)/zxy;  if(g<0) g=0;
		    b=1;   }
	    else if ( wad>=0.0f)
		{       r=0.f; g=0.f; b=1-(zxy-wad)/zxy;
		    if(b<0) b=0; }
	    
	    plot(xo1,yo1,3);
	    plot(xo2,yo1,2);
	    plot(xo2,yo2,2);
	    plot(xo1,yo2,2);
	    closepath();
	    setrgb(r,g,b);
	    fill();
	    stroke(); 

	}
	setrgb(0f,0f,0f);
	stroke();

}

}
