import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet implements Runnable
{
	public Display display;
	public static FW midlet;
	public static M canvas;
	// Este metodo se utiliza para cerrar la aplicacion
	public static void exitApp() {
		// Uses the static midlet set in the constructor, so it works only once the MIDlet exists.
		midlet.destroyApp(true);
	}
	public FW() 
	{
		// Inicializa la instancia del Display (pantalla)
		display = Display.getDisplay(this);
		// Es declarada la instancia del canvas
		canvas = new M(display);
		// Esta linea es obligatoria
		midlet = this;
	}
	public static boolean bPaused = false, bFirst = true;
	// Inicia el MIDlet
	public void startApp() {
		// startApp runs again on each resume after pauseApp, and bFirst prevents a second setup.
		if (bFirst) {
			canvas._showCanvas();
			// Only create and start a new thread the first time round!
			new Thread(this).start();
			bFirst = false;
		}
		bPaused = false;
	}
	// Pausa el MIDlet
    public void pauseApp() {
	bPaused = true;	
    }
	// Destruye el MIDlet
    public void destroyApp(boolean unconditional) {
    		display = null;
		System.gc();
    		notifyDestroyed();
    }
	public void run() 
	{
		x = y = angle = 0;
		im = canvas._loadImage("/a12.png");
		im1 = canvas._loadImage("/a12.png");
		while (true)
		{
			// angle changes by one per loop pass while the key is held, and is handed to
			// Lib_turn.rotate.
			if (canvas._getKeyPressed() == canvas.KEY_NUM4) {angle--;}
			if (canvas._getKeyPressed() == canvas.KEY_NUM6) {angle++;}
			if ((canvas._getKeyPressed() == canvas.KEY_NUM2 ? angle : 0) >= 45) {y-=2;x+=2;}
			if ((canvas._getKeyPressed() == canvas.KEY_NUM2 ? angle : 0) >= 90) {x+=2;}
			if (canvas._getKeyPressed() == canvas.KEY_NUM8) {y+=2;}
			canvas._fillRect(0, 0, canvas._getWidth(), canvas._getHeight());
			canvas._setColor(255, 255, 255);
			canvas._drawImage(Lib_turn.rotate(im, angle), x, y);
			canvas._drawImage(Lib_turn.rotate(im1, angle), x, y);
			canvas._repaint();
			// Cierra el MIDlet
			if (!canvas.bContinue) {
				exitApp();
				// Returning ends the loop thread, so no frame is drawn after the MIDlet is
				// destroyed.
				return;
			}
		}
	}
	public static Image im, im1;
	public static int angle;
	public static int x, y;
}
