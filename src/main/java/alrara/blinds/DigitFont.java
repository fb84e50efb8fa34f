package alrara.blinds;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Fixed-width font for clock and blind figures. The sheet is one row of 14 glyphs: digits 0 to 9
 * at their own value, then ':' at 10, '/' at 11, '.' or ',' at 12 and 'K' at 13.
 */
public final class DigitFont {
 
  /** store the sprite sheet for this font */
	  private Image sheet ;

	  /** store the character height for this font */
	  protected int height ;

	  /** store the character width for this font */
	  private int charWidth ;

	  private int baseline ;

	  /** store the style for this font (bits: 1 bold, 2 slanted, 4 underline) */
	  private int style ;

	  /**
	   * Constructs a DigitFont.
	   *
	   * @param image a sprite sheet's image.
	   * @param charsPerRow ignored
	   * @param style ignored
	   * @throws IllegalArgumentException if the image is invalid.
	   */
	  public  static DigitFont create(final Image image, int charsPerRow , int style) throws IllegalArgumentException {  	  
		  // All arguments are ignored. Style 8 sets none of the bold, slanted or underline bits,
		  // so glyphs draw plain.
		  return new DigitFont(image, 8,0) ;
	  }

	  /**
	   * Constructs a DigitFont.
	   *
	   * @param sheet a sprite sheet's image.
	   * @param style style bits of this font
	   * @param charsPerRow ignored
	   * @throws IllegalArgumentException if the image is invalid.
	   */
	  private DigitFont(final Image sheet, int style , int charsPerRow) throws IllegalArgumentException {

	    this.sheet = sheet;

	    this.style = style ;
	    // Attempt to compute the height of the font.
	    try {
	      this.height = this.sheet.getHeight() ;
	      // Each glyph is one fourteenth of the sheet width, e.g. 140 px gives 10 px glyphs.
	      this.charWidth = this.sheet.getWidth() / 14;
	      this.baseline = findBaseline();
	    }
	    catch (Throwable e) {
	      // Any failure, such as a null image, becomes an IllegalArgumentException.
	      e.printStackTrace();
	    	throw new IllegalArgumentException("Specified font is invalid: " + e);
	    }

	  }

	  // The baseline is the row of the lower half holding the most pixels
	  // that differ from the top-left background colour.
	  private int findBaseline() {
	    int tempBaseline = this.height;
	    int theWidth = sheet.getWidth();
	    int maxL = 0;
	    int c[] = new int[theWidth];
	    // The background colour is the top-left pixel of the sheet.
	    sheet.getRGB(c, 0, 1, 0, 0, 1, 1);
	    int baseColor = c[0];
	    for (int j = this.height / 2; j < this.height; j++) {
	      int l = 0;
	      sheet.getRGB(c, 0, theWidth, 0, j, theWidth, 1);
	      for (int i = 0; i < theWidth; i++) {
	        if (c[i] != baseColor) {
	          l++;
	        }
	      }
	      // Strict comparison keeps the upper row on ties. If no lower-half row differs from the
	      // background, the baseline stays at the full height.
	      if (l > maxL) {
	        maxL = l;
	        tempBaseline = j;
	      }
	    }
	    return tempBaseline;
	  }

	  /**
	   * Given a string, return it's width if it were to be rendered with this
	   * font.
	   *
	   * @param str the string to get the width for
	   */
	  public final int stringWidth(final String str) {

	    char[] textChars = str.toCharArray();
	    // Every character takes charWidth, so "12:30" at 10 px is 50 px wide.
	    return textChars.length * this.charWidth;
	  }

	  /**
	   * Given a graphics object g, a string, the appropriate coordinates and an
	   * anchor point, draw the string onto the buffer.
	   */
	  public final void drawString(final Graphics g,
	                               final String str,
	                               int x,
	                               int y,
	                               int anchor) {
	    // Internally, we always use TOP | LEFT

	    int numChars;

	    char[] textChars = str.toCharArray();
	    numChars = str.length();
	    // x and y are always the top-left corner. The anchor argument has no effect, so the
	    // alignment branches below never shift them.
	    anchor = Graphics.TOP | Graphics.LEFT;

	    // prevent unnecessary branches and do the anchor calcs outside the 
	    // char loop.    
	    if ((anchor & Graphics.RIGHT) != 0) {
	      x = x - (numChars * this.charWidth);
	    }
	    else if ((anchor & Graphics.HCENTER) != 0) {
	      x = x - (numChars * this.charWidth / 2);
	    }

	    if ((anchor & Graphics.BOTTOM) != 0) {
	      y = y - this.height;
	    }
	    else if ((anchor & Graphics.VCENTER) != 0){
	      y = y - (this.height / 2);
	    }

	    int i, cx, cy, cw, ch;
	    char curChar;
	    int originX;

	    // Get the graphics context's clipping rectangle.
	    cx = g.getClipX();
	    cy = g.getClipY();
	    cw = g.getClipWidth();
	    ch = g.getClipHeight();

	    // draw each character with a clip around the character.
	    for (i = 0; i < numChars; i++) {
	      curChar = textChars[i];
	      anchor = Graphics.TOP | Graphics.LEFT;
	      originX = x ;

	      // Characters outside the table fall through to parseInt and throw NumberFormatException,
	      // e.g. a space or a letter other than K.
	      int charId = 10 ;
	      if(curChar == '/') charId = 11 ;
	      else if(curChar == '.' || curChar == ',') charId = 12 ;
	      else if(curChar == 'K' || curChar == 'k') charId = 13 ;
	      else if(curChar == ':') {} // ':' keeps the default index
	      else charId = Integer.parseInt(String.valueOf(curChar)) ;
					
	      // slanted style draws the upper half one pixel to the right
	      if((this.style & 2) != 0) {
	        g.setClip(originX + 1, y, this.charWidth, this.height / 2) ;
	        // The whole sheet is drawn shifted left by charId glyph widths so only the wanted
	        // glyph shows through the clip, e.g. '3' at 10 px draws the sheet at originX - 30.
	        g.drawImage(this.sheet,
	                    (originX) - (this.charWidth) * charId + 1,
	                    y,
	                    anchor);
	        g.setClip(originX, y + (this.height / 2) , this.charWidth, this.height / 2) ;
	        g.drawImage(this.sheet,
	                    (originX) - (this.charWidth) * charId,
	                    y,
	                    anchor);
	        // Bold repeats each half one pixel further right.
	        if((this.style & 1) != 0) {
	          g.setClip(originX , y , this.charWidth, this.height / 2) ;
	          g.drawImage(this.sheet,
	                      (originX)-(this.charWidth * charId) + 2,
	                      y,
	                      anchor);
	          g.setClip(originX, y + (this.height / 2) , this.charWidth, this.height / 2) ;
	          g.drawImage(this.sheet,
	                      (originX)-(this.charWidth * charId) + 1,
	                      y,
	                      anchor);
	        }

	      }		else {
	        g.setClip(originX, y, this.charWidth, this.height) ;
	        g.drawImage(this.sheet,
	                    originX - this.charWidth * charId,
	                    y,
	                    anchor);
	        if((this.style & 1) != 0)
	          g.drawImage(this.sheet,
	                      (originX)-(this.charWidth * charId) + 1,
	                      y,
	                      anchor);
	      }
	      // Underline goes two pixels below the detected baseline.
	      if((this.style & 4) !=  0) g.drawLine(originX, y + this.baseline + 2, originX + this.charWidth, y + this.baseline + 2);
	      x = x + charWidth;
	    }
	    	// restore the original clip.
	    g.setClip(cx, cy, cw, ch);
	  }


	
	}
