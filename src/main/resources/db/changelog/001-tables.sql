--liquibase formatted sql

--changeset admin:1
-- Ids are stored as their typed strings ("TYPE,value"); the tables of a tenant's own
-- configuration go with the tenant.
CREATE TABLE tenant (
    id VARCHAR(100) PRIMARY KEY,
    name VARCHAR(255) NOT NULL
);

CREATE TABLE tenant_settings (
    tenant_id VARCHAR(100) PRIMARY KEY REFERENCES tenant (id) ON DELETE CASCADE,
    logo_id VARCHAR(100),
    deepl_key VARCHAR(255),
    global_highlight_color VARCHAR(7) NOT NULL
);

CREATE TABLE tenant_invitation (
    tenant_id VARCHAR(100) PRIMARY KEY REFERENCES tenant (id) ON DELETE CASCADE,
    code VARCHAR(100) NOT NULL,
    active BOOLEAN NOT NULL
);

CREATE TABLE deleted_tenant (
    tenant_id VARCHAR(100) PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    deleted_by VARCHAR(100) NOT NULL
);

CREATE TABLE tracking_settings (
    tenant_id VARCHAR(100) PRIMARY KEY REFERENCES tenant (id) ON DELETE CASCADE,
    matomo_url VARCHAR(1000),
    matomo_site_id VARCHAR(255),
    matomo_auth_token VARCHAR(255),
    cookie_banner_enabled BOOLEAN NOT NULL
);

CREATE TABLE tenant_permission (
    tenant_id VARCHAR(100) NOT NULL,
    grantee_id VARCHAR(100) NOT NULL,
    role VARCHAR(50) NOT NULL,
    PRIMARY KEY (tenant_id, grantee_id, role)
);

CREATE TABLE tenant_scim_available_field (
    tenant_id VARCHAR(100) NOT NULL REFERENCES tenant (id) ON DELETE CASCADE,
    field VARCHAR(255) NOT NULL,
    PRIMARY KEY (tenant_id, field)
);

CREATE TABLE idp_configuration (
    id VARCHAR(100) PRIMARY KEY,
    tenant_id VARCHAR(100) NOT NULL REFERENCES tenant (id) ON DELETE CASCADE,
    client_id VARCHAR(255),
    client_secret VARCHAR(255),
    idp_name VARCHAR(255) NOT NULL,
    username_attribute VARCHAR(255),
    grant_type VARCHAR(100) NOT NULL,
    scope VARCHAR(1000),
    issuer_uri VARCHAR(1000),
    authorization_uri VARCHAR(1000),
    token_uri VARCHAR(1000),
    user_info_uri VARCHAR(1000),
    jwk_set_uri VARCHAR(1000),
    targets TEXT[] NOT NULL,
    automatic_mode BOOLEAN NOT NULL,
    default_provider BOOLEAN NOT NULL,
    enabled BOOLEAN NOT NULL
);

CREATE TABLE profile (
    id VARCHAR(100) PRIMARY KEY,
    tenant_id VARCHAR(100) NOT NULL,
    first_name VARCHAR(255) NOT NULL,
    last_name VARCHAR(255) NOT NULL,
    image_url VARCHAR(1000) NOT NULL,
    active BOOLEAN NOT NULL,
    blocked BOOLEAN NOT NULL
);

CREATE TABLE user_group (
    id VARCHAR(100) PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    tenant_id VARCHAR(100) NOT NULL,
    is_all_tenant_users_group BOOLEAN NOT NULL
);

CREATE TABLE core_app_settings (
    id VARCHAR(100) PRIMARY KEY,
    tenant_id VARCHAR(100) NOT NULL REFERENCES tenant (id) ON DELETE CASCADE,
    app VARCHAR(50) NOT NULL,
    active BOOLEAN NOT NULL,
    icon_id VARCHAR(100),
    name VARCHAR(255) NOT NULL,
    app_color VARCHAR(7) NOT NULL,
    home_screen_app_color VARCHAR(7) NOT NULL
);

CREATE TABLE external_app_settings (
    id VARCHAR(100) PRIMARY KEY,
    tenant_id VARCHAR(100) NOT NULL REFERENCES tenant (id) ON DELETE CASCADE,
    active BOOLEAN NOT NULL,
    icon_id VARCHAR(100),
    name VARCHAR(255) NOT NULL,
    home_screen_app_color VARCHAR(7) NOT NULL,
    clients VARCHAR(255) NOT NULL,
    url VARCHAR(2000) NOT NULL,
    open_url_in VARCHAR(50) NOT NULL,
    is_meet_app BOOLEAN NOT NULL
);

CREATE TABLE app_home_screen_position (
    app_id VARCHAR(100) PRIMARY KEY,
    tenant_id VARCHAR(100) NOT NULL REFERENCES tenant (id) ON DELETE CASCADE,
    position INTEGER NOT NULL
);

CREATE TABLE app_placement (
    app_id VARCHAR(100) NOT NULL,
    user_id VARCHAR(100) NOT NULL,
    type VARCHAR(50) NOT NULL,
    tenant_id VARCHAR(100) NOT NULL,
    PRIMARY KEY (app_id, user_id)
);

CREATE TABLE app_permission (
    tenant_id VARCHAR(100) NOT NULL,
    app VARCHAR(50) NOT NULL,
    grantee_id VARCHAR(100) NOT NULL,
    role VARCHAR(50) NOT NULL,
    PRIMARY KEY (tenant_id, app, grantee_id, role)
);
