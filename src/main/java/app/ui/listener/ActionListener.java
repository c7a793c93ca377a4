/*
 * Callback that receives an ActionChange through onChanged.
 */
package app.ui.listener;

public interface ActionListener
{
	void onChanged(ActionChange change);
}
