// Stand-in for the runtime library's image element (see README): shows an image file, or the image
// that the model sets.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlElement2D {
  public ControlImage2D() { super(new ElementImage()); }

  protected void setValue(String property, Object value) {
    if (property.equals("imageFile")) ((ElementImage) getObject()).setImage(toImage(value));
    else super.setValue(property, value);
  }
}
