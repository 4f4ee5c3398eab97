/*
 * Stand-in for the simulation runtime library's ControlElement, written for this project from the
 * calls of rotatingTireView and its simulation: properties that are constants, bound to a
 * variable, or bound to a %call% evaluated at each refresh; actions; and the click order.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * An element of a view, set through named properties.
 */
public abstract class ControlElement {

  /** The control that holds the element */
  protected EjsControl control;
  private String position;
  private final Map<String,String> bindings = new HashMap<String,String>();
  private final Map<String,String> actions = new HashMap<String,String>();

  /**
   * Sets a property. A value "%call%" is evaluated at each refresh, a value that names a variable
   * binds to it (but a text is always shown as written), anything else is a constant.
   * @return this element
   */
  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    if (property.startsWith("action") || property.equals("_ejs_SecondAction_")) actions.put(property,value);
    else if ("position".equals(property)) position = value;
    else if ("parent".equals(property)) control.getElement(value).add(this,position);
    else {
      boolean isCall = value.length()>1 && value.startsWith("%") && value.endsWith("%");
      if (isCall || (!"text".equals(property) && control.isVariable(value))) bindings.put(property,value);
      setValue(property, bindings.containsKey(property) ? control.valueOf(value) : value);
    }
    return this;
  }

  /** Returns the object that the element shows */
  public abstract Object getObject();

  /** Applies the value of a property: a String for a constant, else the bound value */
  protected abstract void setValue(String property, Object value);

  /** Called when the element is added to a control */
  protected void setControl(EjsControl control, String name) { this.control = control; }

  /** Adds the object of a child element at a position such as "center" */
  protected void add(ControlElement child, String position) {
    String constraint = position==null ? null : Character.toUpperCase(position.charAt(0))+position.substring(1);
    ((Container) getObject()).add((Component) child.getObject(),constraint);
  }

  /** Applies every bound property again, then repaints */
  void refresh() {
    for (Map.Entry<String,String> binding : bindings.entrySet()) setValue(binding.getKey(),control.valueOf(binding.getValue()));
    if (getObject() instanceof Component) ((Component) getObject()).repaint();
  }

  /**
   * A click: with a new value, the bound variable is blocked, set and its listeners run; then the
   * action and the second action run.
   */
  protected void clicked(String action, Object value) {
    if (value!=null && bindings.containsKey("variable")) control.changeVariable(bindings.get("variable"),value);
    control.invoke(actions.get(action));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** A number from a constant or a bound value */
  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  /** A boolean from a constant or a bound value */
  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** Integers from a constant such as "446,479" */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i=0; i<parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  /** A colour from a name such as "RED" or "DARKGRAY"; "null" gives none */
  protected static Color toColor(Object value) {
    for (Field field : Color.class.getFields()) {
      if (field.getName().replace("_","").equalsIgnoreCase(value.toString())) {
        try { return (Color) field.get(null); } catch (IllegalAccessException exc) { }
      }
    }
    return null;
  }

  /** A layout from a name: "border", "HBOX", else a flow */
  protected static LayoutManager toLayout(Container container, Object value) {
    if ("border".equals(value)) return new BorderLayout();
    if ("HBOX".equals(value)) return new BoxLayout(container,BoxLayout.X_AXIS);
    return new FlowLayout();
  }

}
