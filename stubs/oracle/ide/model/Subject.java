// Stand-in for the host IDE interface oracle.ide.model.Subject: an object that observers attach to
// and that tells them of its changes.
package oracle.ide.model;

public interface Subject
{
  void attach(Observer observer);

  void detach(Observer observer);

  void notifyObservers(Object observed, UpdateMessage change);
}
