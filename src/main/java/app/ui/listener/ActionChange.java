package app.ui.listener;

/** The change an ActionListener is told of; nothing in the app sends one. */
public final class ActionChange {
}
