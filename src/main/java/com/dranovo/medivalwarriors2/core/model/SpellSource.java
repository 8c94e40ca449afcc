package com.dranovo.medivalwarriors2.core.model;

/**
Source of healing by spell
 */
public interface SpellSource {

}
