/*
 * Wraps a CreateOrder in result_data next to two Strings, state and jump_type. All three are
 * stored and returned as given, and result_data stays null until setResult_data is called.
 */
package com.milalio.molikabao.entity;

public class NewCreateOrder {


    private CreateOrder result_data;
    private String state;
    private String jump_type;

    public CreateOrder getResult_data() {
        return result_data;
    }

    public void setResult_data(CreateOrder result_data) {
        this.result_data = result_data;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }
}
