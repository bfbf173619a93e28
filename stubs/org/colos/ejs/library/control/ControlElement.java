// Stand-in for the runtime library's element of a view (see README): a named element whose
// properties are constants, bound to a variable of its EjsControl, or bound to a model method.
package org.colos.ejs.library.control;

import java.awt.Image;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.swing.ImageIcon;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "pressaction", "dragaction", "releaseaction", "onclosing", "_ejs_secondaction_");
  protected EjsControl myGroup;
  protected String position;
  private final Map<String, String> actions = new HashMap<>();
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private final Map<String, Object> shown = new HashMap<>();

  /** The object this element shows: a Swing component, a drawing element or a trace. */
  public abstract Object getObject();

  /** Sets a property from its text: an action, a binding (%...% or a variable's name) or a constant; a parent is an element's name. */
  public ControlElement setProperty(String _property, String _value) {
    if (ACTIONS.contains(_property.toLowerCase())) actions.put(_property.toLowerCase(), _value);
    else if (_value.length() > 1 && _value.startsWith("%") && _value.endsWith("%")) bind(_property, _value.substring(1, _value.length() - 1));
    else if (_value.length() > 1 && _value.startsWith("\"") && _value.endsWith("\"")) constant(_property, _value.substring(1, _value.length() - 1));
    else if (myGroup.isVariable(_value) && !_property.equals("parent")) bind(_property, _value);
    else constant(_property, _value);
    return this;
  }

  private void bind(String property, String source) {
    bindings.put(property, source);
    shown.remove(property);
    refresh(property, source);
  }

  private void constant(String property, String value) {
    bindings.remove(property);
    if ("position".equals(property)) position = value.toLowerCase();
    else if ("parent".equals(property)) myGroup.getElement(value).addChild(this);
    else setValue(property, value);
  }

  private void refresh(String property, String source) {
    Object value = source.contains("(") ? myGroup.invoke(source) : myGroup.getObject(source);
    if (value == null || shown.containsKey(property) && Objects.equals(shown.get(property), value)) return;
    shown.put(property, value);
    setValue(property, value);
  }

  /** Applies the bound properties whose values changed since they were last shown. */
  void update() {
    bindings.forEach(this::refresh);
    updated();
  }

  /** Shows a property's value: a constant's text, or a variable's or method's value. */
  protected abstract void setValue(String property, Object value);

  /** Runs after each update of the view. */
  protected void updated() {}

  /** Takes a child element whose parent is this one. */
  protected void addChild(ControlElement child) {
    throw new IllegalArgumentException("Element " + child + " can't be a child of " + this);
  }

  /** Forgets what was shown, so the next update shows every bound property again. */
  public void reset() {
    shown.clear();
  }

  /** The user changed the value of a property: a bound variable takes it and the model reads it. */
  protected void userChanged(String property, Object value) {
    String variable = bindings.get(property);
    if (variable == null || variable.contains("(")) return;
    shown.put(property, value);
    myGroup.blockVariable(variable);
    myGroup.setValue(variable, value);
    myGroup.read(variable);
  }

  /** Runs an action of this element, then its second action. */
  protected void fire(String action) {
    if (actions.containsKey(action)) myGroup.invoke(actions.get(action));
    if (actions.containsKey("_ejs_secondaction_")) myGroup.invoke(actions.get("_ejs_secondaction_"));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour by its name (GRAY, LIGHTGRAY, ...) or as "r,g,b[,a]". */
  protected static java.awt.Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      String[] parts = text.split(",");
      int[] c = new int[4];
      c[3] = 255;
      for (int i = 0; i < parts.length && i < 4; i++) c[i] = Integer.parseInt(parts[i].trim());
      return new java.awt.Color(c[0], c[1], c[2], c[3]);
    }
    try {
      return (java.awt.Color) java.awt.Color.class.getField(text.toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      return java.awt.Color.BLACK;
    }
  }

  /** An image from the class path ("./imagenes/a.gif" or "/org/.../a.gif") or a file; null if none. */
  protected static Image toImage(Object value) {
    String path = value.toString().trim();
    if (path.isEmpty()) return null;
    URL url = ControlElement.class.getResource(path.startsWith("./") ? path.substring(1) : path.startsWith("/") ? path : "/" + path);
    ImageIcon icon = url != null ? new ImageIcon(url) : new ImageIcon(path);
    return icon.getIconWidth() > 0 ? icon.getImage() : null;
  }
}
