// Stand-in for the runtime library's segment element (see README): from (x, y) to (x+sizeX, y+sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

public class ElementSegment extends Element {
  void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.drawLine(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x + sizeX), panel.toPixelY(y + sizeY));
    g.setStroke(new BasicStroke());
  }

  boolean contains(double px, double py, double tolerance) {
    return px >= Math.min(x, x + sizeX) - tolerance && px <= Math.max(x, x + sizeX) + tolerance
        && py >= Math.min(y, y + sizeY) - tolerance && py <= Math.max(y, y + sizeY) + tolerance;
  }
}
