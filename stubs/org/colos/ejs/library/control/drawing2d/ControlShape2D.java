// Stand-in for the runtime library's shape element (see README): style RECTANGLE or ELLIPSE.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() { super(new ElementShape()); }

  protected void setValue(String property, Object value) {
    if (property.equals("style")) ((ElementShape) getObject()).style = value.toString().equals("RECTANGLE") ? ElementShape.RECTANGLE : ElementShape.ELLIPSE;
    else super.setValue(property, value);
  }
}
