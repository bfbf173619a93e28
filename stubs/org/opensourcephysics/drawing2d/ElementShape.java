// Stand-in for the runtime library's shape element (see README): an ellipse or a rectangle.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  public static final int ELLIPSE = 0, RECTANGLE = 1;
  public int style = ELLIPSE;

  void draw(Graphics2D g, DrawingPanel2D panel) {
    double left = panel.toPixelX(x - Math.abs(sizeX) / 2), top = panel.toPixelY(y + Math.abs(sizeY) / 2);
    double width = panel.toPixelX(x + Math.abs(sizeX) / 2) - left, height = panel.toPixelY(y - Math.abs(sizeY) / 2) - top;
    Shape shape = style == RECTANGLE ? new Rectangle2D.Double(left, top, width, height) : new Ellipse2D.Double(left, top, width, height);
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.draw(shape);
  }
}
