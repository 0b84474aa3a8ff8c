// Stand-in for App Inventor's Notifier: alerts go to the form; a choose dialog stays open until choose(choice).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Notifier extends BaseComponent {
  /** The open dialog: its event (AfterChoosing or GotCustomChooseDialog, null when none is open), text and choices. */
  public String dialog;
  public Object message, title;
  public List<Object> choices;

  public Notifier(Form form) {
    super(form, "Notifier");
  }

  public void ShowAlert(Object message) {
    form.showAlert(message);
  }

  public void ShowChooseDialog(Object message, Object title, Object button1, Object button2, Object cancelable) {
    List<Object> choices = new ArrayList<>(Arrays.asList(button1, button2));
    if (Boolean.TRUE.equals(cancelable))
      choices.add("Cancel");
    open("AfterChoosing", message, title, choices);
  }

  public void ShowCustomChooseDialog(Object message, Object title, Object choices) {
    open("GotCustomChooseDialog", message, title, new ArrayList<>((List<?>) choices));
  }

  /**
   * Nothing is shown: the dialog is only recorded and logged, whereas App Inventor's Notifier
   * opens an Android alert dialog and waits for a tap.
   */
  void open(String dialog, Object message, Object title, List<Object> choices) {
    this.dialog = dialog;
    this.message = message;
    this.title = title;
    this.choices = choices;
    form.androidLogForm("dialog: " + title + ": " + message + " " + choices);
  }

  /** A person's answer: closes the dialog, then raises its event. */
  public void choose(Object choice) {
    int index = choices == null ? -1 : choices.indexOf(choice);
    if (index < 0)
      throw new IllegalStateException("No open dialog offers " + choice);
    String event = dialog;
    dialog = null;
    choices = null;
    if (event.equals("AfterChoosing"))
      raise(event, choice);
    else
      raise(event, choice, index + 1);
  }
}
