/*
 * A serializable bean pairing a numeric id with a UUID string under a named sequence, with no
 * logic besides its accessors.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class IdSequence implements Serializable
{
	
    private static final long serialVersionUID = 7426099010754759119L;

    private Long id;
    
	private String uuidValue;
    
    /**
     * Initialized at construction, so getSequenceName returns a non-null value until null is set
     * explicitly.
     */
    private String sequenceName = "";
    
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuidValue() {
        return uuidValue;
    }

    public void setUuidValue(String uuidValue) {
        this.uuidValue = uuidValue;
    }

    public String getSequenceName() {
        return sequenceName;
    }

    public void setSequenceName(String sequenceName) {
        this.sequenceName = sequenceName;
    }
}
