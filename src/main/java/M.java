/*
 * Game canvas that draws into its off-screen Graphics, which show only after _repaint flushes
 * them, and records the held key for a polling loop; any command clears bContinue so that loop can
 * stop, and Exit is the only command added.
 */
import javax.microedition.lcdui.*;
import javax.microedition.lcdui.game.GameCanvas;

// El canvas de FW: dibuja y guarda la tecla pulsada
public class M extends GameCanvas implements CommandListener
{
	private Display _display;
	private Graphics _g;
	/**
	 * Written on the event thread and read by the game loop; 0 means no key, and any release
	 * clears it.
	 */
	private volatile int _key;
	public volatile boolean bContinue = true;
	public M(Display display) {
		// false keeps key events flowing to keyPressed and keyReleased.
		super(false);
		_display = display;
		_g = getGraphics();
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(this);
	}
	public void _showCanvas() {_display.setCurrent(this);}
	public Image _loadImage(String name) {
		try {return Image.createImage(name);}
		catch (java.io.IOException e) {throw new RuntimeException(name);}
	}
	public int _getKeyPressed() {return _key;}
	protected void keyPressed(int key) {_key = key;}
	protected void keyReleased(int key) {_key = 0;}
	public void commandAction(Command c, Displayable d) {bContinue = false;}
	public void _fillRect(int x, int y, int w, int h) {_g.fillRect(x, y, w, h);}
	public void _setColor(int r, int g, int b) {_g.setColor(r, g, b);}
	public void _drawImage(Image im, int x, int y) {_g.drawImage(im, x, y, Graphics.TOP | Graphics.LEFT);}
	public int _getWidth() {return getWidth();}
	public int _getHeight() {return getHeight();}
	public void _repaint() {flushGraphics();}
}
