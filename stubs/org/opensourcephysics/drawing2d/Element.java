// Stand-in for the runtime library's drawing elements (see README): what every element shares, in
// world coordinates. An element with enabledPosition can be dragged with the mouse.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.function.IntConsumer;

public abstract class Element {
  public static final int PRESS = 0, DRAG = 1, RELEASE = 2;
  public static final int ENABLED_NONE = 0, ENABLED_ANY = 1, ENABLED_X = 2;
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public boolean visible = true;
  public int enabledPosition = ENABLED_NONE;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  /** Told of each PRESS, DRAG and RELEASE of the mouse on this element. */
  public IntConsumer interaction = type -> {};

  abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** Whether a world point is on the element; an element is centred at (x, y) unless it says otherwise. */
  boolean contains(double px, double py, double tolerance) {
    return Math.abs(px - x) <= Math.abs(sizeX) / 2 + tolerance && Math.abs(py - y) <= Math.abs(sizeY) / 2 + tolerance;
  }
}
