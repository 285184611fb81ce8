package _02.enOcean.utils;

/**
 * Classe parent de toutes les actions possibles pour un eep.
 */
public abstract class EnOceanAction
{

}
