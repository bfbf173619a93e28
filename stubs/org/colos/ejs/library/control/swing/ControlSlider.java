// Stand-in for the runtime library's slider element (see README): bound to a double, with press,
// drag and release actions.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double minimum = 0, maximum = 1, value;
  private boolean showing;

  public ControlSlider() {
    slider.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) { if (slider.isEnabled()) fire("pressaction"); }
    });
    slider.addChangeListener(event -> {
      if (showing) return;
      userChanged("variable", value = slider.getDoubleValue());
      fire(slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
  }

  protected Component getComponent() { return slider; }

  protected void setValue(String property, Object value) {
    showing = true;
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "minimum": minimum = toDouble(value); break;
      case "maximum": maximum = toDouble(value); break;
      case "format": slider.setFormat(new DecimalFormat(value.toString())); break;
      default: super.setValue(property, value);
    }
    slider.setRange(minimum, maximum);
    slider.setDoubleValue(this.value);
    showing = false;
  }
}
