// Stand-in for the runtime library's drawing panel element (see README): its children are drawing
// elements, within the panel's minimum and maximum X and Y.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final double[] range = {-1, 1, -1, 1};

  protected Component getComponent() { return panel; }

  protected void setValue(String property, Object value) {
    int index = java.util.List.of("minimumX", "maximumX", "minimumY", "maximumY").indexOf(property);
    if (index >= 0) {
      range[index] = toDouble(value);
      panel.setPreferredMinMax(range[0], range[1], range[2], range[3]);
    } else if (property.equals("background")) panel.setBackground(toColor(value));
    else super.setValue(property, value);
  }

  protected void updated() { panel.repaint(); }

  protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }
}
