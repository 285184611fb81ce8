package dorroVan;

/**
 * Implemented by components whose tooltip help delay must be refreshed on request.
 */
public interface InterfaceForHelp {
    /**
     * Mettre à jour la temporisation de l'aide d'une tool tip
     */
    public void updateTemporisationAide();
}
