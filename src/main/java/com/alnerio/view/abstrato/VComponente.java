package com.alnerio.view.abstrato;

/**
 * Esta interface eh utilizada apenas como um marcador Java.
 * Marca os componentes do JAVA SWING que sao customizados. Usada para facilitar 
 * a montagem das telas e a padronizacao da aplicacao
 *
 */
public interface VComponente {

}
