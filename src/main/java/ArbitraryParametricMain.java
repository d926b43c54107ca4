import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Does an applet host's part for ArbitraryParametric: shows it in a window, then starts it.
 */
public class ArbitraryParametricMain
{

public static void main( String[] args )
{

	open();

}

static ArbitraryParametric open()
{

	ArbitraryParametric applet = new ArbitraryParametric();
	applet.setPreferredSize(new Dimension(400, 475));
	Frame frame = new Frame("ArbitraryParametric");
	frame.add(applet);
	frame.addWindowListener(new WindowAdapter()
		{
		public void windowClosing( WindowEvent we )
			{
				System.exit(0);
			}
		});
	frame.pack();
	frame.setVisible(true);
	// init() follows pack() and setVisible(true): it reads getSize() and calls createImage, which
	// gives null until the applet is displayable.
	applet.init();
	applet.start();
	return applet;

}

} // The ArbitraryParametricMain class ends here.
