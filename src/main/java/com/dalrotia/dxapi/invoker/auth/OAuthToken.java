/*
 * Gson model of a token service response: access token, client id, lifetime, office id, scope,
 * username, and three enum-typed fields. Each enum carries the JSON string it maps to and a nested
 * TypeAdapter, bound through @JsonAdapter, that writes that string and reads it back through
 * fromValue. An unknown string reads as null rather than raising an error, so callers must check
 * for null, as TokenManager does when it requires the APPROVED state.
 */
package com.dalrotia.dxapi.invoker.auth;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class OAuthToken {

    /**
     * Null until set; TokenManager rejects a null or empty value.
     */
    @SerializedName("access_token")
    private String access_token = null;

    @SerializedName("client_id")
    private String client_id = null;

    /**
     * Lifetime in seconds; being primitive, an absent value stays 0, which TokenManager replaces
     * with its eight-hour default.
     */
    @SerializedName("expires_in")
    private long expires_in;

    @SerializedName("guest_office_id")
    private String guest_office_id = null;

    /**
     * Keeps the single TokenKind constant when the JSON has no "type" field.
     */
    @SerializedName("type")
    private TokenKind typeEnum = TokenKind.AMADEUS_OAUTH2_TOKEN;

    @SerializedName("scope")
    private String scope = null;

    /**
     * The annotation makes Gson use TokenKindAdapter for every TokenKind in place of its default
     * name-based enum handling.
     */
    @JsonAdapter(TokenKind.TokenKindAdapter.class)
    public enum TokenKind
    {
        AMADEUS_OAUTH2_TOKEN("amadeusOAuth2Token");

        private String value;
        TokenKind(String val)
        {
            this.value = val;
        }

        public String getValue() {
            return this.value;
        }
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Linear search on the JSON string, exact and case-sensitive; no match returns null.
         */
        public static TokenKind fromValue(String input) {
            for (TokenKind b : TokenKind.values()) {
                if (String.valueOf(b.value).equals(input)) {
                    return b;
                }
            }
            return null;
        }
        public static class TokenKindAdapter extends TypeAdapter<TokenKind>
        {
            @Override
            public void write(JsonWriter writer, TokenKind enumVal) throws IOException
            {
                writer.value(enumVal.getValue());
            }

            @Override
            public TokenKind read(JsonReader reader) throws IOException
            {
                // nextString also accepts a JSON number and returns its text, which matches no
                // constant and so yields null.
                String val = String.valueOf(reader.nextString());
                return TokenKind.fromValue(val);
            }
        }
    }

    /**
     * Null until the response supplies a recognized state; TokenManager accepts a token only when
     * this is APPROVED.
     */
    @SerializedName("state")
    private TokenState stateEnum = null;

    @JsonAdapter(TokenState.TokenStateAdapter.class)
    public enum TokenState
    {
        APPROVED("approved"),

        REVOKED("revoked"),

        EXPIRED("expired");

        private String value;

        TokenState(String val)
        {
            this.value = val;
        }

        public String getValue()
        {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * e.g. "expired" returns EXPIRED, while "Expired" returns null because the comparison is
         * case-sensitive.
         */
        public static TokenState fromValue(String input) {
            for (TokenState b : TokenState.values()) {
                if (String.valueOf(b.value).equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class TokenStateAdapter extends TypeAdapter<TokenState>
        {

            @Override
            public void write(JsonWriter writer, TokenState enumVal) throws IOException
            {
                // Writes the mapped string, e.g. "approved" for APPROVED, not the constant name.
                writer.value(enumVal.getValue());
            }

            @Override
            public TokenState read(JsonReader reader) throws IOException
            {
                String val = String.valueOf(reader.nextString());
                return TokenState.fromValue(val);
            }
        }
    }

    /**
     * Defaults to BEARER; TokenManager adds its own "Bearer " prefix and does not read this field.
     */
    @SerializedName("token_type")
    private TokenType tokenTypeEnum = TokenType.BEARER;

    @JsonAdapter(TokenType.TokenTypeAdapter.class)
    public enum TokenType {

        /**
         * The JSON value is capitalized, so fromValue("bearer") yields null.
         */
        BEARER("Bearer"); 

        private String value;

        TokenType(String val) {
            this.value = val;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static TokenType fromValue(String input) {
            for (TokenType b : TokenType.values()) {
                if (String.valueOf(b.value).equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class TokenTypeAdapter extends TypeAdapter<TokenType>
        {
            @Override
            public void write(JsonWriter writer, TokenType enumVal) throws IOException
            {
                writer.value(enumVal.getValue());
            }

            @Override
            public TokenType read(JsonReader reader) throws IOException
            {
                String val = String.valueOf(reader.nextString());
                return TokenType.fromValue(val);
            }
        }
    }

    @SerializedName("username")
    private String username = null;

    public String getAccess_token() {
        return access_token;
    }

    public String getClient_id() {
        return client_id;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getGuest_office_id() {
        return guest_office_id;
    }

    public String getScope() {
        return scope;
    }

    public TokenState getStateEnum() {
        return stateEnum;
    }

    public TokenType getTokenTypeEnum() {
        return tokenTypeEnum;
    }

    public TokenKind getTypeEnum() {
        return typeEnum;
    }

    public String getUsername() {
        return username;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setGuest_office_id(String guest_office_id) {
        this.guest_office_id = guest_office_id;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setStateEnum(TokenState stateEnum) {
        this.stateEnum = stateEnum;
    }

    public void setTokenTypeEnum(TokenType tokenTypeEnum) {
        this.tokenTypeEnum = tokenTypeEnum;
    }

    public void setTypeEnum(TokenKind typeEnum) {
        this.typeEnum = typeEnum;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
