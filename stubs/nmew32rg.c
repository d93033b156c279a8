/*
 * Stand-in for the native registry library nmew32rg.dll: the native methods of
 * oracle.sysman.emSDK.util.registry.Win32Registry over a plain text file that plays the registry,
 * one value a line as hKey\subKey\field=value, at the path in the variable NMEW32RG_REGISTRY.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void throwRegistryException(JNIEnv *env, const char *message)
{
  jclass cls = (*env)->FindClass(env, "oracle/sysman/emSDK/util/registry/Win32RegistryException");
  if (cls != NULL)
    (*env)->ThrowNew(env, cls, message);
}

/* Returns "hKey\subKey\field=", the start of the value's line, in a buffer the caller frees. */
static char *linePrefix(JNIEnv *env, jstring hKey, jstring subKey, jstring field)
{
  const char *h = (*env)->GetStringUTFChars(env, hKey, NULL);
  const char *s = (*env)->GetStringUTFChars(env, subKey, NULL);
  const char *f = (*env)->GetStringUTFChars(env, field, NULL);
  size_t size = strlen(h) + strlen(s) + strlen(f) + 4;
  char *prefix = malloc(size);
  snprintf(prefix, size, "%s\\%s\\%s=", h, s, f);
  (*env)->ReleaseStringUTFChars(env, hKey, h);
  (*env)->ReleaseStringUTFChars(env, subKey, s);
  (*env)->ReleaseStringUTFChars(env, field, f);
  return prefix;
}

/*
 * Returns the registry file's text in a buffer the caller frees. A missing file gives "" when
 * missingIsEmpty is set; else, as when the variable is unset, NULL with an exception thrown.
 */
static char *readRegistry(JNIEnv *env, const char *path, int missingIsEmpty)
{
  FILE *file = (path != NULL) ? fopen(path, "rb") : NULL;
  if (file == NULL)
  {
    if (path != NULL && missingIsEmpty)
      return strdup("");
    throwRegistryException(env, "Cannot read the registry file named by NMEW32RG_REGISTRY");
    return NULL;
  }
  fseek(file, 0, SEEK_END);
  long size = ftell(file);
  rewind(file);
  char *text = malloc(size + 1);
  text[fread(text, 1, size, file)] = '\0';
  fclose(file);
  return text;
}

/* Returns the line of text that starts with prefix, or NULL. */
static char *findLine(char *text, const char *prefix)
{
  for (char *line = text; line != NULL && *line != '\0'; line = strchr(line, '\n'))
  {
    if (*line == '\n')
      line++;
    if (strncmp(line, prefix, strlen(prefix)) == 0)
      return line;
  }
  return NULL;
}

JNIEXPORT jstring JNICALL Java_oracle_sysman_emSDK_util_registry_Win32Registry_regGetKeyValue
  (JNIEnv *env, jclass cls, jstring hKey, jstring subKey, jstring field)
{
  jstring result = NULL;
  char *prefix = linePrefix(env, hKey, subKey, field);
  char *text = readRegistry(env, getenv("NMEW32RG_REGISTRY"), 0);
  char *line = (text != NULL) ? findLine(text, prefix) : NULL;
  if (line != NULL)
  {
    char *value = line + strlen(prefix);
    value[strcspn(value, "\r\n")] = '\0';
    result = (*env)->NewStringUTF(env, value);
  }
  else if (text != NULL)
    throwRegistryException(env, "No such value in the registry");
  free(text);
  free(prefix);
  return result;
}

JNIEXPORT void JNICALL Java_oracle_sysman_emSDK_util_registry_Win32Registry_regSetKeyValue
  (JNIEnv *env, jclass cls, jstring hKey, jstring subKey, jstring field, jstring value)
{
  const char *path = getenv("NMEW32RG_REGISTRY");
  char *prefix = linePrefix(env, hKey, subKey, field);
  char *text = readRegistry(env, path, 1);
  FILE *file = (text != NULL) ? fopen(path, "wb") : NULL;
  if (file != NULL)
  {
    char *line = findLine(text, prefix);
    size_t before = (line != NULL) ? (size_t)(line - text) : strlen(text);
    char *after = (line != NULL) ? strchr(line, '\n') : NULL;
    const char *v = (*env)->GetStringUTFChars(env, value, NULL);
    fwrite(text, 1, before, file);
    if (before > 0 && text[before - 1] != '\n')
      fputc('\n', file);
    fprintf(file, "%s%s\n", prefix, v);
    if (after != NULL)
      fputs(after + 1, file);
    (*env)->ReleaseStringUTFChars(env, value, v);
    fclose(file);
  }
  else if (text != NULL)
    throwRegistryException(env, "Cannot write the registry file named by NMEW32RG_REGISTRY");
  free(text);
  free(prefix);
}
