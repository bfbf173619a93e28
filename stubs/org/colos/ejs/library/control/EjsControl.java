// Stand-in for the runtime library's view base (see README): the named elements, the table of the
// model's variables as the view propagates them, and the targets that actions are run on.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** A variable's value as the table holds it. */
  public static final class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  /** Starts an empty view: no elements and no values yet. */
  public void initialize() {
    elements.clear();
    values.clear();
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.myGroup = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** The elements need no menu entries here. */
  public void addElementsMenuEntries() {}

  /** A listened-to variable has an entry in the table. */
  public void addListener(String variable) { values.putIfAbsent(variable, null); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  boolean isVariable(String name) { return values.containsKey(name); }

  public void setValue(String variable, Object value) { values.put(variable, value); }

  public Value getValue(String variable) { return new Value(values.get(variable)); }

  public Object getObject(String variable) { return values.get(variable); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }

  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  public String getString(String variable) { return (String) values.get(variable); }

  /** Sends the model's values to the table; the view overrides it. */
  public void propagateValues() {}

  /** Copies a variable from the table to the model; the view overrides it. */
  public void read(String variable) {}

  /** Keeps a variable from being propagated; the view overrides it. */
  public void blockVariable(String variable) {}

  /** Propagates the model's values, then shows every changed bound property. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Runs "target.method()" on a target, or "method()" on the simulation; returns its result. */
  Object invoke(String action) {
    String call = action.substring(0, action.indexOf('(')).trim();
    int dot = call.lastIndexOf('.');
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    if (target == simulation && !updateSimulation) return null;
    try {
      return target.getClass().getMethod(call.substring(dot + 1)).invoke(target);
    } catch (InvocationTargetException exc) {
      throw new RuntimeException(action, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(action, exc);
    }
  }
}
