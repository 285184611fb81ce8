package ressources2;

/**
 * Interface pour visualiser d'un coup tous les entrées/sorties logique de
 * l'installation
 */
public interface Interfacelogique {
}
