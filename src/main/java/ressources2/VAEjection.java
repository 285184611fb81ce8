/*
 * Represents one ejection resource that exposes a single action variable, VariableActionV4 number
 * 0, whose entries start at position 27 in the parameter file. Its numbered words live in
 * ParamARM's param_bc table at this resource's index.
 */
package ressources2;

import _installation.Installation;

public class VAEjection extends Ressource implements InterfaceRessourceAvecVariableActionV4 {

  VariableActionV4 va = new VariableActionV4(0, this);

  public VAEjection(int indice) {
    this.setIndice(indice);
  }

  /**
   * Only number 0 exists; any other number returns null.
   */
  @Override
  public VariableActionV4 getVariableAction(int indice) {
    if (indice == 0) return va;
    return null;
  }

  @Override
  public int getFirstIndiceVariableActionInFichierParametrage() {
    return 27;
  }

  @Override
  public int getIntRessource(int indice) {
    return Installation.getInstance().getParamARM().getParam_bc(this.getIndice(), indice);
  }

  @Override
  public void setIntRessource(int indice, int val) {
    Installation.getInstance().getParamARM().setParam_bc(this.getIndice(), indice, val);
  }

  /**
   * The naming and text methods are not available and throw UnsupportedOperationException.
   */
  @Override
  public void setNom(String s) {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  @Override
  public String getNom() {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  @Override
  public String getText() {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  @Override
  public String getTextCourt() {
    throw new UnsupportedOperationException("Not supported yet.");
  }

}
