/*
 * Draws an about screen over a MenuCanvas and handles its keys and touches. Item 0 is the top ad,
 * item 1 the privacy-policy link and MaxItem+1 (2) the bottom ad. Up/down keys or a pointer press
 * change SelectedItem, within bounds that selectedMenuMinMaxValue derives from isAdsOn. OK or a
 * pointer release opens that item's URL through the MIDlet's platformRequest. The right soft key
 * or a tap on the back image sets MC.Currentscreen back to MC.MScreen.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
	
	public MenuCanvas MC;
	/**
	 * Copied when the object is built, so later changes to the Constants canvas size do not reach
	 * an existing screen.
	 */
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	int SelectedItem = 1;
	int MaxItem = 1;
	int selectedMenuMinValue;
	int selectedMenuMaxValue;
	
	/**
	 * Read only by selectedMenuMinMaxValue; after a flag changes that method must run again or the
	 * selection bounds stay as before.
	 */
	boolean[] isAdsOn = {
			true, // Top add index - 0
			true, // Bottum add index - 2
	};
	
	public Aboutscreen(MenuCanvas MC)
	{
		this.MC = MC;
		selectedMenuMinMaxValue();
	}
	
	/**
	 * With both ads on the selection runs 0..2; turning the top ad off raises the minimum to 1,
	 * turning the bottom ad off lowers the maximum to MaxItem (1).
	 */
	void selectedMenuMinMaxValue(){
		if(isAdsOn[0]){
			selectedMenuMinValue = 0;
			
		}else{
			
			selectedMenuMinValue = 1;
		}
			
		if(isAdsOn[1]){
			
			selectedMenuMaxValue = MaxItem + 1;
		}else{
			
			selectedMenuMaxValue = MaxItem;
		}
	}
	
	void draw(Graphics g)
	{	
			g.setColor(0xffffff);
			g.setFont(Aboutfont);
			// Rows step by font height plus 5 and all move up by AdsHeightDisplacement; with a
			// 12-pixel font they sit at 55, 72, 89, 106 and 123 before that shift.
			g.drawString("Gold Getter", screenW/2, 55-MC.AdsHeightDisplacement, Graphics.TOP| Graphics.HCENTER);
			g.drawString("", screenW/2, 55 + Aboutfont.getHeight()+5 -MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
			g.drawString("Version: 1.0.0", screenW/2, 55+ 2*(Aboutfont.getHeight()+5) - MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
			g.drawString("Developed By:", screenW/2, 55+ 3*(Aboutfont.getHeight()+5) - MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
			g.drawString("Northwind Games", screenW/2, 55+ 4*(Aboutfont.getHeight()+5) - MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
			drawHyperLink(g);
			
			drawBack(g);

			drawAdd(g);

			drawBack(g);
	}
	
	private void drawHyperLink(Graphics g){
		g.setColor(25,25,25);
		// One row (font height plus 5) above the 50-pixel bottom band; on a 400-pixel canvas with
		// a 12-pixel font that is y 333, moved down by AdsHeightDisplacement.
		g.drawString("Read Privacy policy", screenW/2, screenH-50-(Aboutfont.getHeight()+5) + MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
	}
	
// Underlines the selected item: top ad, bottom ad or the privacy link
private void drawAdd(Graphics g){
 try{
  if(MC.addImg!=null && SelectedItem==0){
   g.setColor(246,234,46); 
   g.fillRect(0,50 -MC.AdsHeightDisplacement , screenW,2);
  }else{
  if((MC.addImg1!=null && SelectedItem==MaxItem+1)){
    g.setColor(246,234,46);
    g.fillRect(0, screenH-50-2 + MC.AdsHeightDisplacement, screenW,2);
   }else{
 // Reached whenever no ad is both loaded and selected, so the link is underlined even when
 // SelectedItem is 0 or 2 but that ad image is null; the bar uses whatever colour was last set.
 g.fillRect(screenW/2 - Aboutfont.stringWidth("Read Privacy policy")/2, screenH-50-5 + MC.AdsHeightDisplacement,Aboutfont.stringWidth("Read Privacy policy"),2); 
   }
  }
 }catch (Exception e){} 
}
	
	void drawBack(Graphics g){
		// Anchored so the image fills the bottom-right corner; pointerReleased uses the same image
		// size to detect a tap there.
		g.drawImage(LoadingCanvas.back, screenW-LoadingCanvas.back.getWidth(), screenH-LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);
		
	}
	
	void loadImage(){}
	
	protected void keyPressed(int keyCode) {
		switch(keyCode) {
			case Constants.UP_KEY:
				HandleUp();
			break;
			case Constants.DOWN_KEY:
					
				HandleDown();
				break;
				
			case Constants.LEFT_SOFT_KEY:
				HandleLeft();
				break;
				
				case Constants.RIGHT_SOFT_KEY:
					HandleRight();
				break;
				
			case Constants.OK_KEY:
				HandelOKKey();
				break;  
		}
	}
	
	private void HandleUp(){       
		// Wraps around: with bounds 0..2, pressing up at 0 gives -1 and jumps to 2.
		SelectedItem--;    
	if ( SelectedItem < selectedMenuMinValue) {
		SelectedItem = selectedMenuMaxValue;
	}

	}
	
	private void HandleDown(){
		
	SelectedItem++;
	// Pressing down at 2 gives 3 and wraps to 0.
	if ( SelectedItem > selectedMenuMaxValue) {
		SelectedItem = selectedMenuMinValue;
	}
		
		
	}
	
	private void HandelOKKey() {
		// Each branch catches any exception from platformRequest and only prints, so a failed
		// launch leaves the screen as it was.
		if(SelectedItem== 0){
				try {
					MC.AppMidlet.platformRequest(MC.addURL);
				} catch (Exception ee) {
					System.out.println("Add");
				}
		}
		else if(SelectedItem == 1)
			try {
				MC.AppMidlet.platformRequest(Constants.HyperLink);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		else if(SelectedItem == MaxItem + 1)
			try {
				MC.AppMidlet.platformRequest(MC.addURL1);
			} catch (Exception ee) {
				System.out.println("Add");
			}
	}

	private void HandleLeft() {
	}
	
	private void HandleRight() {
		MC.Currentscreen = MC.MScreen;
	}	
	

	/**
	 * Rows are tested top to bottom: above 50 minus AdsHeightDisplacement selects the top ad, the
	 * last 50 pixels select the bottom ad (2), and the row just above them selects the link; any
	 * other y keeps the current selection.
	 */
	void calculateSelectionitem(int x, int y){
		if (y < 50 - MC.AdsHeightDisplacement){
			System.out.println("Top ADS");
			SelectedItem = 0;
		}
		else if(y >= screenH-50){
			System.out.println("Bottum ADS");
			SelectedItem = 2;
		}
		else if(y >= screenH-50-(Aboutfont.getHeight()+5) && y < screenH-50){
			System.out.println("HyperLink");
			SelectedItem = 1;
		}
	}
	
	protected void pointerPressed(int x, int y)
	{
		calculateSelectionitem(x,y);
	}
	
	protected void pointerReleased(int x, int y)
	{
		// && binds tighter than ||, so this holds for a release anywhere in the bottom 50-pixel
		// band except the back image's corner; OK then acts on whatever pointerPressed selected.
		if((x > 0 && x < screenW) && (y > screenH-50 && y < screenH-LoadingCanvas.back.getHeight()) || (x > 0 && x < screenW-LoadingCanvas.back.getWidth() && (y > screenH-50 && y < screenH))){
			keyPressed(Constants.OK_KEY);
		}
		else{
		if((y >= screenH-50-(Aboutfont.getHeight()+5) && y < screenH-50) )
		{
			keyPressed(Constants.OK_KEY);
		}
		else
		{
			if((x > 0 && x < screenW) && (y >0 && y < 50 - MC.AdsHeightDisplacement) ){
				keyPressed(Constants.OK_KEY);
			}
		
			else if((x > screenW - LoadingCanvas.back.getWidth()) && (y > screenH - LoadingCanvas.back.getHeight()) ){
				// A tap on the back image outside the bands above returns to the main menu screen.
				MC.Currentscreen = MC.MScreen;
			}
		}
		}
	}
	
	protected void pointerDragged(int x, int y)
	{
		
	}

}
