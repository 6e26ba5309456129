/*
 * Mutable record of a project name, a service time string and two int codes; no equals is defined,
 * so two beans with equal fields still compare unequal by identity.
 */
package com.torvito.total.beauty.entity;

/**
 * 占用管理  entity
 */
public class OccupyManageBean {
    private String projectName;
    private String serviceTime;
    /**
     * Both int codes default to 0 when unset, and no range is enforced on either.
     */
    private int occupyState;
    private int serviceway;



    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setOccupyState(int occupyState) {
        this.occupyState = occupyState;
    }

    public void setServiceway(int serviceway) {
        this.serviceway = serviceway;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public int getOccupyState() {
        return occupyState;
    }

    public int getServiceway() {
        return serviceway;
    }
}
