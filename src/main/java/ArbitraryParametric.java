import com.quatetia.mathapplet.DoublePoint;
import com.quatetia.mathapplet.DrawnIntegreApplet;
import com.quatetia.mathapplet.Function;
import com.quatetia.mathapplet.ParametricEquation;
import com.javathings.math.Eval;
import com.javathings.math.cannotConvertException;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

/**
 * Plots x(t), y(t) typed into two text fields over t in [0, 1], redrawing when the Render button
 * fires.
 */
public class ArbitraryParametric extends DrawnIntegreApplet implements ActionListener
{

protected Button renderButton = null;
protected Dimension TEXT_SIZE = null;
protected ParametricEquation myPE = null;
protected String equationOfX = "";
protected String equationOfY = "";
protected TextField xTextField = null;
protected TextField yTextField = null;

public void actionPerformed( ActionEvent ae )
{

	String actionCommand = ae.getActionCommand();

	// Only the "render" command does anything; a null or empty command is ignored.
	if ( actionCommand == null || actionCommand.equals("") )
		return;

	if ( actionCommand.equals("render") )
		prepareAndRender();

}

public void drawText( Graphics g )
{

}

public void init()
{

	// The following superclass operations remain unchanged.

	super.init();
	setBackground( BLANK_COLOR );

	appletInfo = "ArbitraryParametric applet -- Used to plot arbitrary parametric equations.\n" +
		"Written by Northwind Math Works.\n";

	// Reserve space below the drawing area for the text controls.

	TEXT_SIZE = new Dimension( DRAW_SIZE.width, 75 );
	// The controls take 75 pixels off the drawing height, so everything drawn after this uses the
	// reduced DRAW_SIZE.
	DRAW_SIZE.height -= TEXT_SIZE.height;

	// myCGBLocation and myCGBSize must always be initialized.
	// myCGBSpacingGL and/or myCGBSpacingTM must always be initialized
	// if either axes or gridline display is enabled.

	myCGBLocation.move(-1.25, -1.25);
	myCGBSize.move(2.5, 2.5);
	myCGBSpacingGL.move(0.125, 0.125);

	myCGB.setLocation(myCGBLocation);
	myCGB.setSize(myCGBSize);
	myCGB.enableArrowHeadDisplay(false);
	myCGB.enableAxesDisplay(true);
	myCGB.enableGridLineDisplay(true);
	myCGB.setGridLineColor(new Color(225,225,225));
	myCGB.setGridLineSpacing(myCGBSpacingGL);
	myCGB.enableTickMarkDisplay(false);

	// The following line defines the size of the framing box
	// given the size of the coordinate grid box and the desired
	// spacing between the boundary of the framing box and the
	// boundary of the coordinate grid box.  It should be
	// unchanged.

	myFBLocation = myCGBLocation.minus(myCGBSpacingGL);
	// The frame grows by one gridline spacing on each side: 2.5 + 2*0.125 = 2.75 in each
	// direction.
	myFBSize = myCGBSize.plus(2*(myCGBLocation.x - myFBLocation.x),
		2*(myCGBLocation.y - myFBLocation.y));
	myFB.setLocation(myFBLocation);
	myFB.setSize(myFBSize);

	// The following two lines describe a rectangle that defines
	// what is cropped from the resolution-enhanced bitmap.  It should
	// almost certainly always be unchanged.

	cropBottomLeft.move(myCGBLocation);
	// The crop rectangle matches the grid box, from (-1.25, -1.25) to (1.25, 1.25).
	cropTopRight.move(myCGBLocation.plus(myCGBSize));

	// The next two lines should be unchanged since
	// these are not applet-specific.

	optimizeResolution();
	// Resolution must be settled before the translation and the images below depend on it.
	broadcastResolution();

	// Whether the translation needs to be set depends upon
	// what elements, if any, are below the image.

	setTranslation(new DoublePoint(-myFBLocation.x, -(myFBLocation.y+myFBSize.y)));

	// Create a ParametricEquation object.

	Function xFunction = new Function()
		{

		// All of the following may change.

		protected Eval myEval = new Eval();
		// One entry is enough, since "t" is the only variable the expressions see.
		protected Hashtable myHT = new Hashtable(1);
		public double evaluateAt( double x )
			{
				// Each call replaces the "t" entry, so the shared table always holds the current
				// parameter.
				myHT.put("t", String.valueOf(x));
				// NaN is returned when the expression cannot be evaluated, so a bad entry yields
				// NaN points.
				double result = Double.NaN;
				try
				{
					// The field is read on each call, so the curve follows whatever
					// prepareAndRender last copied in.
					result = myEval.eval(equationOfX, myHT);
				}
				catch ( cannotConvertException cce ) {}
				return result;
			}
		};

	Function yFunction = new Function()
		{
		protected Eval myEval = new Eval();
		protected Hashtable myHT = new Hashtable(1);
		public double evaluateAt( double x )
			{
				myHT.put("t", String.valueOf(x));
				double result = Double.NaN;
				try
				{
					result = myEval.eval(equationOfY, myHT);
				}
				catch ( cannotConvertException cce ) {}
				return result;
			}
		};

	myPE = new ParametricEquation(xFunction, yFunction);

	// Create and arrange the labels, etc.

	// Create the X(t) label.

	int avgCharWidth = offScreenFontMetrics.stringWidth("w");
	// Every control shares this height, the font height plus 5 pixels of padding.
	int cTH = offScreenFontMetrics.getHeight() + 5;
	Label xOfTLabel = new Label("x(t) =");
	xOfTLabel.setSize(offScreenFontMetrics.stringWidth(xOfTLabel.getText()) +
		10, cTH);

	// Create the xTextField.

	xTextField = new TextField(20);

	// Default x(t) in nested Horner form, with t written next to a factor for multiplication.
	xTextField.setText("(((64t-(352/3))t+60)t-(14/3))t-1");

	// The width is an estimate from the width of "w" times 20 columns, plus 10 pixels.
	xTextField.setSize(avgCharWidth*xTextField.getColumns() + 10, cTH);

	// Create the Y(t) label.

	Label yOfTLabel = new Label("y(t) =");
	yOfTLabel.setSize(offScreenFontMetrics.stringWidth(yOfTLabel.getText()) +
		10, cTH);

	// Create the yTextField.

	yTextField = new TextField(20);

	yTextField.setText("(((-(64/3)t+48)t-(116/3))t+11)t");

	yTextField.setSize(avgCharWidth*yTextField.getColumns() + 10, cTH);

	// Create the rendering button.

	renderButton = new Button("Render");
	renderButton.setActionCommand("render");
	renderButton.addActionListener(this);
	renderButton.setSize(offScreenFontMetrics.stringWidth(renderButton.getLabel()) + 10, cTH);

	// Place the GUI components.
	// The first label in a row is centered in the desired space.

	xOfTLabel.setLocation((DRAW_SIZE.width -
		(xOfTLabel.getSize().width + 20 +
		xTextField.getSize().width + renderButton.getSize().width)) / 2,
		DRAW_SIZE.height + 5);
	xTextField.setLocation(xOfTLabel.getLocation().x + xOfTLabel.getSize().width,
		xOfTLabel.getLocation().y);
	yOfTLabel.setLocation(xOfTLabel.getLocation().x,
		xOfTLabel.getLocation().y + xOfTLabel.getSize().height + 10);
	yTextField.setLocation(yOfTLabel.getLocation().x + yOfTLabel.getSize().width,
		yOfTLabel.getLocation().y);
	// The button sits 20 pixels right of the x field, halfway between the two rows vertically.
	renderButton.setLocation(xTextField.getLocation().x + xTextField.getSize().width + 20,
		(xOfTLabel.getLocation().y + yOfTLabel.getLocation().y) / 2);

	// Add the components to the applet.

	add(xOfTLabel);
	add(xTextField);
	add(yOfTLabel);
	add(yTextField);
	add(renderButton);

	// You probably will not change the following lines
	// unless you understand how this works well.

	highEnertiaImage = createImage(APP_SIZE.width, APP_SIZE.height);
	highEnertiaGraphics = highEnertiaImage.getGraphics();
	paintHighEnertia();
	// The fields are copied before the first paint, so the defaults are drawn at start-up.
	prepareAndRender();

}

public void paint( Graphics g )
{

	// Nothing is drawn until okToDraw allows it.
	if ( !okToDraw() ) return;

	// Place the highEnertiaImage in offScreenImage.

	offScreenGraphics.drawImage(highEnertiaImage, 0, 0, this);

	// The following line may be changed.

	offScreenGraphics.setColor(Color.blue);

	// Draw the parametric equation for t running from 0.0 to 1.0.

	DoublePoint p1 = myPE.evaluateAt(0.0);
	DoublePoint p2 = new DoublePoint();
	// 100 segments over [0, 1] give a step of 0.01 in t.
	int numberOfIntervals = 100;
	for ( int i = 1; i <= numberOfIntervals; i++ )
	{
		p2.move(myPE.evaluateAt(i/(double)numberOfIntervals));
		myCGB.drawLine(offScreenGraphics, p1, p2);
		// p1 takes the values of p2, so the two points never share one object.
		p1.move(p2);
	}

	// Any text drawn by the drawText() member function
	// will use the labelColor color.

	offScreenGraphics.setColor(labelColor);

	// This final line should always remain unchanged.

	drawText(offScreenGraphics);
	g.drawImage(offScreenImage, 0, 0, this);

}

protected void paintHighEnertia()
{

	// The static background (grid, axes and tick labels) is drawn once here and copied in on each
	// paint.
	super.paint(highEnertiaGraphics);
	FontMetrics fM = highEnertiaGraphics.getFontMetrics();

	// The origin of the coordinate grid box.

	DoublePoint origin = myCGB.getDrawnOrigin();

	// The following line may be used to get the height of a label.

	int labelHeight = fM.getHeight();

	// The following line defines the border that goes around
	// each label (between the label outline and the actual text
	// in the label).  (Only applicable for labels with lines.)

	int border = 5;

	String xLabelText = "0";
	// The coordinates are swapped so the "0" label sits at the drawn origin.
	DoublePoint dpLabel = new DoublePoint(origin.y, origin.x);
	Point shift = new Point(-fM.stringWidth(xLabelText) / 2 - border, -labelHeight / 2 - border);
	createLabel(dpLabel, shift, labelColor,
			xLabelText, null, null, null).draw(highEnertiaGraphics);

	String xm1LabelText = "-1";
	dpLabel.x = -1;
	// The labels at x = -1 and x = 1 keep the vertical shift from "0" but have no horizontal
	// shift.
	shift.x = 0;
	createLabel(dpLabel, shift, labelColor, xm1LabelText, null, null, null).draw(highEnertiaGraphics);

	String x1LabelText = "1";
	dpLabel.x = 1;
	createLabel(dpLabel, shift, labelColor, x1LabelText, null, null, null).draw(highEnertiaGraphics);

	String ym1LabelText = "-1";
	dpLabel.move(origin.y,-1);
	// The y labels are centred horizontally on the axis and have no vertical shift.
	shift.move(-fM.stringWidth(ym1LabelText)/2 - border, 0);
	createLabel(dpLabel, shift, labelColor, null, null, ym1LabelText, null).draw(highEnertiaGraphics);

	String y1LabelText = "1";
	dpLabel.y = 1;
	shift.x = -fM.stringWidth(y1LabelText)/2 - border;
	createLabel(dpLabel, shift, labelColor, null, null, y1LabelText, null).draw(highEnertiaGraphics);

}


protected void prepareAndRender()
{

	// This method retrieves the contents of the two
	// TextFields, then repaints.

	equationOfX = xTextField.getText();
	equationOfY = yTextField.getText();
	// Only repaint is needed, because the functions read equationOfX and equationOfY when they are
	// evaluated.
	repaint();

}

} // ArbitraryParametric class
