// Stand-in for the runtime library's arrow element (see README): a segment with a head at its end.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Polygon;

public class ElementArrow extends ElementSegment {
  void draw(Graphics2D g, DrawingPanel2D panel) {
    super.draw(g, panel);
    int x1 = panel.toPixelX(x), y1 = panel.toPixelY(y), x2 = panel.toPixelX(x + sizeX), y2 = panel.toPixelY(y + sizeY);
    double angle = Math.atan2(y2 - y1, x2 - x1), head = 8;
    Polygon polygon = new Polygon();
    polygon.addPoint(x2, y2);
    polygon.addPoint((int) (x2 - head * Math.cos(angle - 0.4)), (int) (y2 - head * Math.sin(angle - 0.4)));
    polygon.addPoint((int) (x2 - head * Math.cos(angle + 0.4)), (int) (y2 - head * Math.sin(angle + 0.4)));
    g.setColor(fillColor);
    g.fill(polygon);
  }
}
