// Stand-in for the runtime library's slider (see README): a JSlider over a double range that shows
// its value with its format.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  private double minimum = 0, maximum = 1;
  private DecimalFormat format = new DecimalFormat("0.##");

  public JSliderDouble() {
    super(0, TICKS, 0);
    addChangeListener(event -> showValue());
    showValue();
  }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / TICKS; }

  public void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * TICKS));
    showValue();
  }

  public void setRange(double minimum, double maximum) {
    this.minimum = minimum;
    this.maximum = maximum;
  }

  public void setFormat(DecimalFormat format) {
    this.format = format;
    showValue();
  }

  private void showValue() { setBorder(BorderFactory.createTitledBorder(format.format(getDoubleValue()))); }
}
