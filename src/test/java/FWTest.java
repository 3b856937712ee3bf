/*
 * Boots FW once in a headless MicroEmulator, then checks pause and resume, key handling, rotation
 * and exit against the running app; methods run in name order so z_exit, which ends the loop,
 * comes last.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
import org.junit.*;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FWTest
{
	@BeforeClass
	public static void start() throws Exception {
		org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "FW"});
		// Polls up to 99 times at 99 ms, about 10 s, until FW.im1 is set.
		for (int t = 0; t < 99 && FW.im1 == null; t++) Thread.sleep(99);
	}
	static long loops() {
		// Counts live threads with FW.run( on their stack.
		return Thread.getAllStackTraces().values().stream().filter(s -> java.util.Arrays.toString(s).contains("FW.run(")).count();
	}
	static int[] hold(int key) throws Exception {
		// Holds the key 200 ms, then lets the state settle 99 ms before sampling angle, x and y.
		FW.canvas.keyPressed(key);
		Thread.sleep(200);
		FW.canvas.keyReleased(key);
		Thread.sleep(99);
		return new int[] {FW.angle, FW.x, FW.y};
	}
	@Test
	public void a_startPauseResume() {
		assertNotNull(FW.im);
		FW.midlet.pauseApp();
		FW.midlet.startApp();
		assertFalse(FW.bPaused);
		assertEquals(1, loops());
	}
	@Test
	public void b_keys() throws Exception {
		int[] s = hold(0), t = hold(Canvas.KEY_NUM6);
		assertTrue(t[0] > s[0] && hold(Canvas.KEY_NUM4)[0] < t[0]);
		s = hold(Canvas.KEY_NUM8);
		assertTrue(s[2] > t[2]);
		assertArrayEquals(s, hold(Canvas.KEY_NUM5));
		FW.angle = 44;
		assertArrayEquals(hold(0), hold(Canvas.KEY_NUM2));
		FW.angle = 45;
		t = hold(Canvas.KEY_NUM2);
		assertTrue(t[1] > s[1] && t[2] < s[2]);
	}
	@Test
	public void d_rotate() {
		int[] p = new int[9];
		p[5] = -1;
		Lib_turn.rotate(Image.createRGBImage(p, 3, 3, true), 90).getRGB(p, 0, 3, 0, 0, 3, 3);
		assertEquals(-1, p[7]);
	}
	@Test
	public void z_exit() throws Exception {
		FW.canvas.commandAction(new Command("Exit", Command.EXIT, 1), FW.canvas);
		Thread.sleep(300);
		assertEquals(0, loops());
		assertNull(FW.midlet.display);
	}
}
