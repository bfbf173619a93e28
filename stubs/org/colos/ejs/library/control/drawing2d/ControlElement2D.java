// Stand-in for the runtime library's drawing elements (see README): the properties they share, and
// the drag that writes the x (and y) variables and runs the press, drag and release actions.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
  private final Element element;

  protected ControlElement2D(Element element) {
    this.element = element;
    element.interaction = type -> {
      if (type == Element.DRAG) {
        userChanged("x", element.x);
        if (element.enabledPosition == Element.ENABLED_ANY) userChanged("y", element.y);
      }
      fire(type == Element.PRESS ? "pressaction" : type == Element.DRAG ? "dragaction" : "releaseaction");
    };
  }

  public Object getObject() { return element; }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      case "enabledPosition": {
        String text = value.toString();
        element.enabledPosition = text.equals("ENABLED_X") ? Element.ENABLED_X : toBoolean(text) ? Element.ENABLED_ANY : Element.ENABLED_NONE;
        break;
      }
      default: // enabledSize and the style of arrows are not used here
    }
  }
}
