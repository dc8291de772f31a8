/**
 * Draws colour-coded quadrilaterals and triangles. The fill colour is chosen by comparing a value
 * against threshold bands, and each shape then gets an outline.
 */
public class Ps { 
  /**
   * xs, ys, xmin, ymin and scg map input points to output points: out = xs + (in - xmin) * scg,
   * and the same for y. For example, xs=1, xmin=2, scg=0.5 and x=6 give 1 + 4 * 0.5 = 3.
   */
  private float xs; private float ys;  private float scg;
  private float xmin; private float ymin;

  /**
   * Maps the four corners through the shared transform and fills by www in bands at 0.9, 0.8, 0.6,
   * 0.4 and 0.2. Values under 0.2, including negative values and NaN, get only the outline.
   */
  public void hatchw4c366(float x1,float y1,float x2,float y2,float x3,float y3,
                      float x4,float y4,float www) {
    float red,grn,blu;
    float   xo1,yo1,xo2,yo2,xo3,yo3,xo4,yo4;

    //transfer coordinates

    xo1=xs+(x1-xmin)*scg;
    xo2=xs+(x2-xmin)*scg;
    xo3=xs+(x3-xmin)*scg;
    xo4=xs+(x4-xmin)*scg;

    yo1=ys+(y1-ymin)*scg;
    yo2=ys+(y2-ymin)*scg;
    yo3=ys+(y3-ymin)*scg;
    yo4=ys+(y4-ymin)*scg;

    // Thresholds are tested from highest to lowest and the first match wins, so branch order
    // defines the bands: 0.95 is red and 0.85 is yellow. Reordering the branches would change the
    // colours.
    if(www>=.9f) {
      // Each band passes 3 for the first corner and 2 for the rest, then closes the path and fills
      // it. After that the outline colour is set and the same corners are plotted again.
      red=1.f;grn=0.f;blu=0.f; setrgb(red,grn,blu); // red
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(www>=.8f) {
      red=1.f;grn=1.f;blu=0.f; setrgb(red,grn,blu); // yellow
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(www>=.6f) {
      red=0.f;grn=.5f;blu=0.f; setrgb(red,grn,blu); // green
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(www>=.4f) {
      red=0.f;grn=.75f;blu=1.f; setrgb(red,grn,blu); // light blue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(www>=.2f) {
      red=0.f;grn=0.f;blu=.5f; setrgb(red,grn,blu); // blue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }
    else {
      // NaN fails every comparison above and also ends up here.
      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline only
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }
  }

  /**
   * Triangle form of hatchw4c366 with the same bands. Here the 0.2 band fills blue without the
   * separate outline pass.
   */
  public void hatchw3c366(float x1,float y1,float x2,float y2,float x3,float y3,float www) {
    float red,grn,blu;
    float   xo1,yo1,xo2,yo2,xo3,yo3;

    //transfer coordinates

    xo1=xs+(x1-xmin)*scg;
    xo2=xs+(x2-xmin)*scg;
    xo3=xs+(x3-xmin)*scg;

    yo1=ys+(y1-ymin)*scg;
    yo2=ys+(y2-ymin)*scg;
    yo3=ys+(y3-ymin)*scg;

    if(www>=.9f) {
      red=1.f;grn=0.f;blu=0.f; setrgb(red,grn,blu); // red
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      stroke();
    }

    else if(www>=.8f) {
      red=1.f;grn=1.f;blu=0.f; setrgb(red,grn,blu); // yellow
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      stroke();
    }

    else if(www>=.6f) {
      red=0.f;grn=.5f;blu=0.f; setrgb(red,grn,blu); // green
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      stroke();
    }

    else if(www>=.4f) {
      red=0.f;grn=.75f;blu=1.f; setrgb(red,grn,blu); // light blue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      stroke();
    }

    else if(www>=.2f) {
      red=0.f;grn=0.f;blu=.5f; setrgb(red,grn,blu); // blue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else {
      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline only
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      stroke();
    }
  }

  /**
   * Draws a fixed-size marker, 0.04 wide and 0.03 tall, centred on (x0,y0). The point is used as
   * given; the xs/xmin/scg transform is not applied.
   */
  public void han352(float x0,float y0,int inn) {
    float   xo1,yo1,xo2,yo2,xo3,yo3,xo4,yo4;
    float   red,grn,blu;
    float   yoko,tate;
    tate=.015f;yoko=.02f;

    // small rectangle centred on (x0,y0)

    xo1=x0-yoko;xo2=x0+yoko;xo3=xo2;xo4=xo1;

    // For example, (1, 2) gives corners (0.98, 1.985), (1.02, 1.985), (1.02, 2.015) and (0.98,
    // 2.015), plotted in that order.
    yo1=y0-tate;yo2=yo1;yo3=y0+tate;yo4=yo3;

    // inn selects a colour for values 0 to 6. Any other value, negative ones included, falls
    // through to grey.
    if(inn==6) {
      red=1.f;grn=0.f;blu=1.f; setrgb(red,grn,blu); // magenta
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==5) {
      red=1.f;grn=0.f;blu=0.f; setrgb(red,grn,blu); // red
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==4) {
      red=1.f;grn=.65f;blu=0.f; setrgb(red,grn,blu); // orange
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==3) {
      red=1.f;grn=1.f;blu=0.f; setrgb(red,grn,blu); // yellow
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==2) {
      red=0.f;grn=.5f;blu=0.f; setrgb(red,grn,blu); // green
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==1) {
      red=0.f;grn=.75f;blu=1.f; setrgb(red,grn,blu); // lightBlue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else if(inn==0) {
      red=0.f;grn=0.f;blu=.5f; setrgb(red,grn,blu); // blue
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath();
      stroke();
    }

    else {
      red=.5f;grn=.5f;blu=.5f; setrgb(red,grn,blu); // grey
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();

      red=.5f;grn=.55f;blu=.28f; setrgb(red,grn,blu); // outline
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); stroke();
    }
  }

  /**
   * Fill bands are at 0.2, 0.1, 0.0375, 0.01, 0.0075, 0.002, 0.001 and 0. For example, 0.05 falls
   * in the red band.
   */
  public void hatchw4c352(float x1,float y1,float x2,float y2,float x3,float y3,
  float x4,float y4,float www) {
    float red,grn,blu;
    float   xo1,yo1,xo2,yo2,xo3,yo3,xo4,yo4;

    //transfer coordinates

    xo1=xs+(x1-xmin)*scg;
    xo2=xs+(x2-xmin)*scg;
    xo3=xs+(x3-xmin)*scg;
    xo4=xs+(x4-xmin)*scg;

    yo1=ys+(y1-ymin)*scg;
    yo2=ys+(y2-ymin)*scg;
    yo3=ys+(y3-ymin)*scg;
    yo4=ys+(y4-ymin)*scg;

    // Tested from highest to lowest, so only the first matching branch fills. A new threshold must
    // be placed in descending order.
    if(www>=.2f) {
      red=.5f;grn=.5f;blu=.5f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.1f) {
      red=1.f;grn=0.f;blu=1.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0375f) {
      red=1.f;grn=0.f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0100f) {
      red=1.f;grn=.65f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0075f) {
      red=1.f;grn=1.f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0020f) {
      red=0.f;grn=.5f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0010f) {
      red=0.f;grn=.75f;blu=1.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }
    else
    if(www>=.0f) {
      red=0.f;grn=0.f;blu=.5f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); plot(xo4,yo4,2);
      closepath(); fill(); stroke();
    }

    // black outline
    setrgb(0.f,0.f,0.f); stroke();
    plot(xo1,yo1,3); plot(xo2,yo2,2);
    plot(xo3,yo3,2); plot(xo4,yo4,2);
    closepath(); stroke();
  }

  /**
   * Triangle form of hatchw4c352, with the same bands and the same black outline.
   */
  public void hatchw3c352(float x1,float y1,float x2,float y2,float x3,float y3,
  float www) {
    float red,grn,blu;
    float   xo1,yo1,xo2,yo2,xo3,yo3;

    //transfer coordinates

    xo1=xs+(x1-xmin)*scg;
    xo2=xs+(x2-xmin)*scg;
    xo3=xs+(x3-xmin)*scg;

    yo1=ys+(y1-ymin)*scg;
    yo2=ys+(y2-ymin)*scg;
    yo3=ys+(y3-ymin)*scg;

    if(www>=.2f) {
      red=.5f;grn=.5f;blu=.5f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.1f) {
      red=1.f;grn=0.f;blu=1.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0375f) {
      red=1.f;grn=0.f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0100f) {
      red=1.f;grn=.65f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0075f) {
      red=1.f;grn=1.f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0020f) {
      red=0.f;grn=.5f;blu=0.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0010f) {
      red=0.f;grn=.75f;blu=1.f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }
    else
    if(www>=.0f) {
      red=0.f;grn=0.f;blu=.5f; setrgb(red,grn,blu);
      plot(xo1,yo1,3); plot(xo2,yo2,2);
      plot(xo3,yo3,2); closepath();
      fill(); stroke();
    }

    // black outline
    setrgb(0.f,0.f,0.f); stroke();
    // Runs whether or not a band matched above.
    plot(xo1,yo1,3); plot(xo2,yo2,2);
    plot(xo3,yo3,2); closepath();
    stroke();
  }
}
