import java.io.PrintWriter;

/*
 * Writes PostScript drawing commands to a PrintWriter: spline and parabola
 * curves, arrows, text, font selection, squares and marks.
 * The members below are declared elsewhere in the class and used here:
 *   public void linety(int ichar)
 *   public void linewidth(float w)
 *   public void setgray(float g)
 *   public void newpath()
 *   public void closepath()
 *   public void stroke()
 *   public void plot(float x, float y, int ipen)
 */
public class Ps {

  protected PrintWriter pw;

  /**
   * Coordinates go from the window (xw1..xw2, yw1..yw2) onto the viewport (xv1..xv2, yv1..yv2),
   * then times xsize or ysize to give cm. xw1 must differ from xw2, and yw1 from yw2. With xw
   * 0..10, xv 0..1 and xsize 20, x = 5 becomes 10 cm.
   */
  private float xsize, ysize, xv1, yv1, xv2, yv2, xw1, yw1, xw2, yw2;

  public void trianglfill1(float x1, float y1, float r1, float a1) {
    float xx1, yy1, rr1, aa1, aa2;
    xx1 = (x1 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    yy1 = (y1 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    xx1 = xx1 * xsize;
    yy1 = yy1 * ysize;
    // The radius uses the x scale only, so the triangle keeps its shape whatever ysize is.
    rr1 = r1 / (xw2 - xw1) * (xv2 - xv1) * xsize;
    // angle in radians, second corner 60 degrees further on
    aa1 = a1 * 3.14159F / 180.0F;
    aa2 = aa1 + 1.0471967F;
    newpath();
    // (x1,y1) is a vertex, not the centre. The other two vertices lie rr1 away at a1 and at a1 +
    // 60 degrees, which makes the triangle equilateral.
    pw.printf("%8.3f%4s%8.3f%10s%n", xx1, " cm ", yy1, " cm moveto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx1 + rr1 * (float) Math.cos(aa1), " cm ", yy1 + rr1 * (float) Math.sin(aa1), " cm lineto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx1 + rr1 * (float) Math.cos(aa2), " cm ", yy1 + rr1 * (float) Math.sin(aa2), " cm lineto");
    closepath();
    pw.println("fill");
    stroke();
  }

  public void spline(float x1, float y1, float x2, float y2,
          float x3, float y3, float x4, float y4, int ipart, float g, float w, int it) {

    int ns;
    float u, x, y;
    ns = 10;
    linety(it);
    linewidth(w);
    setgray(g);
    newpath();
    u = ipart;
    // The cubic passes through the four points at u = -1, 0, 1 and 2. So ipart 0 draws the piece
    // from (x2,y2) to (x3,y3), ipart -1 the piece before it and ipart 1 the piece after it.
    x = -u * (u - 1) * (u - 2) / 6 * x1 + (u + 1) * (u - 1) * (u - 2) / 2 * x2
            - (u + 1) * u * (u - 2) / 2 * x3 + (u + 1) * u * (u - 1) / 6 * x4;
    y = -u * (u - 1) * (u - 2) / 6 * y1 + (u + 1) * (u - 1) * (u - 2) / 2 * y2
            - (u + 1) * u * (u - 2) / 2 * y3 + (u + 1) * u * (u - 1) / 6 * y4;
    plot(x, y, 3);
    // Ten steps of 0.1 give 11 points, from u = ipart to ipart + 1 inclusive.
    for (int i = 0; i < ns; i++) {
      u = (float) ipart + (float) (i + 1) / (float) ns;
      x = -u * (u - 1) * (u - 2) / 6 * x1 + (u + 1) * (u - 1) * (u - 2) / 2 * x2
              - (u + 1) * u * (u - 2) / 2 * x3 + (u + 1) * u * (u - 1) / 6 * x4;
      y = -u * (u - 1) * (u - 2) / 6 * y1 + (u + 1) * (u - 1) * (u - 2) / 2 * y2
              - (u + 1) * u * (u - 2) / 2 * y3 + (u + 1) * u * (u - 1) / 6 * y4;
      plot(x, y, 2);
    }
    stroke();
    // Line type, width and gray go back to 1, 1 and 0, so later drawing starts from these values.
    linety(1);
    linewidth(1);
    setgray(0);
  }

  public void spline1(float x1, float y1, float x2, float y2,
          float x3, float y3, float x4, float y4, int ipart) {

    int ns;
    float u, x, y;
    ns = 10;
    newpath();
    // This is the same curve as in spline, drawn with the current line type, width and gray, which
    // are left unchanged.
    u = ipart;

    x = -u * (u - 1) * (u - 2) / 6 * x1 + (u + 1) * (u - 1) * (u - 2) / 2 * x2
            - (u + 1) * u * (u - 2) / 2 * x3 + (u + 1) * u * (u - 1) / 6 * x4;
    y = -u * (u - 1) * (u - 2) / 6 * y1 + (u + 1) * (u - 1) * (u - 2) / 2 * y2
            - (u + 1) * u * (u - 2) / 2 * y3 + (u + 1) * u * (u - 1) / 6 * y4;
    plot(x, y, 3);
    for (int i = 0; i < ns; i++) {
      u = (float) ipart + (float) (i + 1) / (float) ns;
      x = -u * (u - 1) * (u - 2) / 6 * x1 + (u + 1) * (u - 1) * (u - 2) / 2 * x2
              - (u + 1) * u * (u - 2) / 2 * x3 + (u + 1) * u * (u - 1) / 6 * x4;
      y = -u * (u - 1) * (u - 2) / 6 * y1 + (u + 1) * (u - 1) * (u - 2) / 2 * y2
              - (u + 1) * u * (u - 2) / 2 * y3 + (u + 1) * u * (u - 1) / 6 * y4;
      plot(x, y, 2);
    }
    stroke();
  }

  public void parabola(float x1, float y1, float x2, float y2,
          float x3, float y3, float g, float w, int it) {

    int ns;
    float u, x, y;

    u = (float) 0;
    ns = 20;
    linety(it);
    linewidth(w);
    setgray(g);
    newpath();
    // The quadratic passes through the three points at u = 0, 1 and 2.
    x = (u - 1) * (u - 2) / 2 * x1 - u * (u - 2) * x2 + u * (u - 1) / 2 * x3;
    y = (u - 1) * (u - 2) / 2 * y1 - u * (u - 2) * y2 + u * (u - 1) / 2 * y3;

    plot(x, y, 3);
    // i runs from 1 to 40, so u steps by 0.05 from 0 to 2 and the curve ends exactly on (x3,y3).
    for (int i = 1; i < 2 * ns + 1; i++) {

      u = (float) i / (float) ns;
      x = (u - 1) * (u - 2) / 2 * x1 - u * (u - 2) * x2 + u * (u - 1) / 2 * x3;
      y = (u - 1) * (u - 2) / 2 * y1 - u * (u - 2) * y2 + u * (u - 1) / 2 * y3;

      plot(x, y, 2);
    }
    stroke();
    linety(1);
    linewidth(1);
    setgray(0);
  }

  public void parabola1(float x1, float y1, float x2, float y2,
          float x3, float y3) {

    int ns;
    float u, x, y;

    u = (float) 0;
    ns = 20;
    newpath();
    x = (u - 1) * (u - 2) / 2 * x1 - u * (u - 2) * x2 + u * (u - 1) / 2 * x3;
    y = (u - 1) * (u - 2) / 2 * y1 - u * (u - 2) * y2 + u * (u - 1) / 2 * y3;
    plot(x, y, 3);
    for (int i = 1; i < 2 * ns + 1; i++) {

      u = (float) i / (float) ns;
      x = (u - 1) * (u - 2) / 2 * x1 - u * (u - 2) * x2 + u * (u - 1) / 2 * x3;
      y = (u - 1) * (u - 2) / 2 * y1 - u * (u - 2) * y2 + u * (u - 1) / 2 * y3;
      plot(x, y, 2);
    }
    stroke();
  }

  public void arrow(float x1, float y1, float x2, float y2,
          float d, float g, float w) {

    float alpha, x3, x4, y3, y4, s;
    s = (float) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
    alpha = (float) 2.2;
    // The head tips lie 2.2*d back from (x2,y2) along the line and d to either side of it. For
    // (0,0) to (10,0) with d = 1 they are (7.8,1) and (7.8,-1).
    x3 = x2 - (x2 - x1) / s * d * alpha - (y2 - y1) / s * d;
    y3 = y2 - (y2 - y1) / s * d * alpha + (x2 - x1) / s * d;
    x4 = x2 - (x2 - x1) / s * d * alpha + (y2 - y1) / s * d;
    y4 = y2 - (y2 - y1) / s * d * alpha - (x2 - x1) / s * d;
    linewidth(w);
    setgray(g);
    plot(x1, y1, 3);
    plot(x2, y2, 2);
    plot(x2, y2, 3);
    plot(x3, y3, 2);
    plot(x2, y2, 3);
    plot(x4, y4, 2);
    stroke();
    linety(1);
    linewidth(1);
    setgray(0);
  }

  /**
   * This adds to the current path with no stroke and no style change, so the caller strokes it.
   */
  public void arrow1(float x1, float y1, float x2, float y2, float d) {

    float alpha, x3, x4, y3, y4, s;
    s = (float) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
    alpha = (float) 2.2;
    x3 = x2 - (x2 - x1) / s * d * alpha - (y2 - y1) / s * d;
    y3 = y2 - (y2 - y1) / s * d * alpha + (x2 - x1) / s * d;
    x4 = x2 - (x2 - x1) / s * d * alpha + (y2 - y1) / s * d;
    y4 = y2 - (y2 - y1) / s * d * alpha - (x2 - x1) / s * d;
    // A zero length makes s zero and the head points NaN, so below 1e-6 nothing is drawn.
    if (s > 1.e-6) {
      plot(x1, y1, 3);

      plot(x2, y2, 2);
      plot(x2, y2, 3);
      plot(x3, y3, 2);
      plot(x2, y2, 3);
      plot(x4, y4, 2);
    }
  }

  /**
   * a goes between ( and ) as it stands, so an unmatched parenthesis or a backslash in it changes
   * the PostScript string.
   */
  public void text(float x, float y, String a) {
    plot(x, y, 3);
    pw.printf("%s%s%s%n", "(", a, ") show");
  }

  public void textr(float x, float y, float r, String a) {
    plot(x, y, 3);
    // rotate takes degrees and turns the axes, not the current point, so the text starts at (x,y)
    // and runs at angle r.
    pw.printf("%8.3f%s%n", r, " rotate");
    pw.printf("%s%s%s%n", "(", a, ") show");
    // Rotating back by -r restores the axes for later output.
    pw.printf("%8.3f%s%n", -r, " rotate");
    stroke();
  }

  public void setchar(int ichar, float aip) {
    // ichar selects the font (1-13 Latin fonts, 21/22 Japanese fonts), aip its size
    if (ichar == 1) {
      pw.println("/Times-Roman findfont");
    } else if (ichar == 2) {
      pw.println("/Times-Bold findfont");
    } else if (ichar == 3) {
      pw.println("/Times-Italic findfont");
    } else if (ichar == 4) {
      pw.println("/Times-BoldItalic findfont");
    } else if (ichar == 5) {
      pw.println("/Helvetica findfont");
    } else if (ichar == 6) {
      pw.println("/Helvetica-Bold findfont");
    } else if (ichar == 7) {
      pw.println("/Helvetica-Oblique findfont");
    } else if (ichar == 8) {
      pw.println("/Helvetica-BoldOblique findfont");
    } else if (ichar == 9) {
      pw.println("/Courier findfont");
    } else if (ichar == 10) {
      pw.println("/Courier-Bold findfont");
    } else if (ichar == 11) {
      pw.println("/Courier-Oblique findfont");
    } else if (ichar == 12) {
      pw.println("/Courier-BoldOblique findfont");
    } else if (ichar == 13) {
      pw.println("/Symbol findfont");
    } else if (ichar == 21) {
      pw.println("/Ryumin-Light-H findfont");
    } else if (ichar == 22) {
      pw.println("/GothicBBB-Medium-H findfont");
    }
    // Any other ichar writes no findfont line, so scalefont finds no font to scale.
    pw.printf("%8.3f%s%n", aip, " scalefont setfont");
  }

  public void fill() {
    pw.println("fill");
  }

  public void translate2(float x, float y) {
    // The offsets are in cm and bypass the window mapping. The shift stays for all later output.
    pw.printf("%8.3f%4s%8.3f%13s%n", x, " cm ", y, " cm translate");
  }

  public void square(float x0, float y0, float r1) {
    float rr1 = r1 / (xw2 - xw1) * (xv2 - xv1) * xsize / 5;
    // The corners run counterclockwise, starting at (x0 - rr1/2, y0 - rr1/2).
    float x1 = x0 - rr1 / 2;
    float y1 = y0 - rr1 / 2;
    float x2 = x1 + rr1;
    float y2 = y1;
    float x3 = x2;
    float y3 = y2 + rr1;
    float x4 = x1;
    float y4 = y3;
    float xx1 = (x1 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy1 = (y1 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx2 = (x2 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy2 = (y2 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx3 = (x3 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy3 = (y3 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx4 = (x4 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy4 = (y4 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    xx1 = xx1 * xsize;
    yy1 = yy1 * ysize;
    xx2 = xx2 * xsize;
    yy2 = yy2 * ysize;
    xx3 = xx3 * xsize;
    yy3 = yy3 * ysize;
    xx4 = xx4 * xsize;
    yy4 = yy4 * ysize;
    pw.printf("%8.3f%4s%8.3f%10s%n", xx1, " cm ", yy1, " cm moveto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx2, " cm ", yy2, " cm lineto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx3, " cm ", yy3, " cm lineto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx4, " cm ", yy4, " cm lineto");
    closepath();
    stroke();
  }

  public void squarefill(float x0, float y0, float r1) {
    float rr1 = r1 / (xw2 - xw1) * (xv2 - xv1) * xsize / 5;
    float x1 = x0 - rr1 / 2;
    float y1 = y0 - rr1 / 2;
    float x2 = x1 + rr1;
    float y2 = y1;
    float x3 = x2;
    float y3 = y2 + rr1;
    float x4 = x1;
    float y4 = y3;
    float xx1 = (x1 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy1 = (y1 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx2 = (x2 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy2 = (y2 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx3 = (x3 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy3 = (y3 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    float xx4 = (x4 - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
    float yy4 = (y4 - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
    xx1 = xx1 * xsize;
    yy1 = yy1 * ysize;
    xx2 = xx2 * xsize;
    yy2 = yy2 * ysize;
    xx3 = xx3 * xsize;
    yy3 = yy3 * ysize;
    xx4 = xx4 * xsize;
    yy4 = yy4 * ysize;
    pw.printf("%8.3f%4s%8.3f%10s%n", xx1, " cm ", yy1, " cm moveto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx2, " cm ", yy2, " cm lineto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx3, " cm ", yy3, " cm lineto");
    pw.printf("%8.3f%4s%8.3f%10s%n", xx4, " cm ", yy4, " cm lineto");
    closepath();
    fill();
    stroke();
  }

  public void rmov(float x1, float y1) {
    // The move is relative to the current point, which must exist. The offsets are in cm and are
    // not mapped.
    pw.printf("%8.3f%4s%8.3f%s%n", x1, " cm ", y1, " cm rmoveto");
  }

  public void textap(String a) {
    // The text continues at the current point, for example right after a previous show.
    pw.printf("%s%s%s%n", "(", a, ") show");
  }

  public void textas(float x, float y, String a) {
    plot(x, y, 3);
    pw.printf("%s%s%s%n", "(", a, ") show");
  }

  public void setcompo(int ic1, int ic2, float aip) {
    // Builds a composite font: ic1 selects the Latin font (1-13),
    // ic2 the Japanese font (21 Ryumin, 22 Gothic), aip the size
    float aip1 = 1;
    pw.println("12 dict begin");
    if (ic2 == 22) {
      pw.println("/FontName/Gothic-Prop-H def");
    } else {
      pw.println("/FontName/Ryumin-Prop-H def");
    }
    pw.println("/FontType 0 def");
    pw.println("/WMode 0 def");
    // FMapType 3 picks between the FDepVector fonts by escape codes inside the shown string.
    // Encoding [0 1] makes font number 0 the Latin font and font number 1 the Japanese one.
    pw.println("/FMapType 3 def");
    pw.println("/FontMatrix matrix def");
    pw.println("/Encoding[0 1]def");
    pw.println("/FDepVector");
    // ic1 must be 1 to 13, otherwise no font comes before the scalefont below.
    if (ic1 == 1) {
      pw.printf("%s%n", "[/Times-Roman findfont");
    } else if (ic1 == 2) {
      pw.printf("%s%n", "[/Times-Bold findfont");
    } else if (ic1 == 3) {
      pw.printf("%s%n", "[/Times-Italic findfont");
    } else if (ic1 == 4) {
      pw.printf("%s%n", "[/Times-BoldItalic findfont");
    } else if (ic1 == 5) {
      pw.printf("%s%n", "[/Helvetica findfont");
    } else if (ic1 == 6) {
      pw.printf("%s%n", "[/Helvetica-Bold findfont");
    } else if (ic1 == 7) {
      pw.printf("%s%n", "[/Helvetica-Oblique findfont");
    } else if (ic1 == 8) {
      pw.printf("%s%n", "[/Helvetica-BoldOblique findfont");
    } else if (ic1 == 9) {
      pw.printf("%s%n", "[/Courier findfont");
    } else if (ic1 == 10) {
      pw.printf("%s%n", "[/Courier-Bold findfont");
    } else if (ic1 == 11) {
      pw.printf("%s%n", "[/Courier-Oblique findfont");
    } else if (ic1 == 12) {
      pw.printf("%s%n", "[/Courier-BoldOblique findfont");
    } else if (ic1 == 13) {
      pw.printf("%s%n", "[/Symbol findfont");
    }
    // The Latin font is built at size 1, so the final scalefont with aip sizes both parts alike.
    pw.printf("%8.3f%s%n", aip1, " scalefont");
    // An ic2 other than 21 or 22 still names the font Ryumin-Prop-H, but puts no Japanese font
    // into FDepVector.
    if (ic2 == 21) {
      pw.println("/Ryumin-Light-H findfont [1 0 0 1 0 0] makefont");
    } else if (ic2 == 22) {
      pw.println("/GothicBBB-Medium-H findfont [1 0 0 1 0 0] makefont");
    }
    pw.println("]def");
    pw.println(" FontName currentdict");
    pw.println("end");
    // definefont registers the dictionary under FontName. pop drops the returned font, which is
    // fetched again by name below.
    pw.println("definefont pop");
    if (ic2 == 22) {
      pw.printf("%s%n", "/Gothic-Prop-H findfont");
    } else {
      pw.printf("%s%n", "/Ryumin-Prop-H findfont");
    }
    pw.printf("%8.3f%s%n", aip, " scalefont setfont");
  }

  public void gmark(float x, float y, float r1, int markty) {
        // PostScript procedure names of the marks, indexed by markty
        String[] marka = {"        ", "circle  ", "box     ", "tran    ", "gtran   ",
            "diam    ", "circlef ", "boxf    ", "tranf   ", "gtranf  ",
            "diamf   ", "star    ", "starf   ", "plus    ", "xplus   ",
            "c-minus ", "c-plus  ", "        "
        };
        // markty must be 0 to 17, otherwise the array access throws. Values 0 and 17 write a blank
        // name.
        float x1, y1, rr1;
        x1 = (x - xw1) / (xw2 - xw1) * (xv2 - xv1) + xv1;
        y1 = (y - yw1) / (yw2 - yw1) * (yv2 - yv1) + yv1;
        x1 = x1 * xsize;
        y1 = y1 * ysize;
        // size in points (cm to points, doubled)
        rr1 = r1 * 28.346457f * 2;
        // The circle marks get their centre and radius in cm as operands, with r1 unscaled. The
        // other marks are drawn at the current point in axes scaled by rr1.
        if (markty == 1 || markty == 6) {
            pw.println("newpath");
            pw.println("gsave");
            pw.printf("%8.3f%4s%8.3f%4s%8.3f%4s%n", x1, " cm ", y1, " cm", r1, " cm");
            pw.println(marka[markty]);
            pw.println("stroke");
            pw.println("grestore");
        } else {
            pw.println("newpath");
            plot(x, y, 3);
            // gsave and grestore keep the scale to this one mark.
            pw.println("gsave");
            pw.printf("%8.3f%8.3f%6s%n", rr1, rr1, " scale");
            pw.println(marka[markty]);
            pw.println("stroke");
            pw.println("grestore");
        }
    }
}
